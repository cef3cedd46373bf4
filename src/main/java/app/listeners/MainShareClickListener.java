/*
 * Share button handler that delegates to MainActivity.shareApp with the captured activity and
 * keeps no other state.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

/**
 * Main activity share button click
 */
public class MainShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.shareApp(activity);
    }
}
