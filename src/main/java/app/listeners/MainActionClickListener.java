package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

/**
 * Main activity action button click
 */
public class MainActionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity's static handler; this listener holds nothing but the
        // activity.
        MainActivity.performAction(activity);
    }
}
