package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

/**
 * Main activity second action button click
 */
public class MainActionClickListener2 implements View.OnClickListener {

    public final MainActivity activity;

    public MainActionClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity's second static handler; this listener holds nothing but the
        // activity.
        MainActivity.performSecondAction(activity);
    }
}
