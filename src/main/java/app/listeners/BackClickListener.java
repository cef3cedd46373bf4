/*
 * Closes the tips screen when its back button is tapped, by finishing the ActivityTips it was
 * built with.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;

/**
 * Tips back button: closes the screen.
 */
public class BackClickListener implements View.OnClickListener {

    public final ActivityTips tips;

    public BackClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        tips.finish();
    }
}
