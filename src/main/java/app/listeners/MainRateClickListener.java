/*
 * Forwards a click on the main screen's rate button to MainActivity.rateApp, passing the activity
 * given at construction.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

/**
 * Main activity rate button click
 */
public class MainRateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainRateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.rateApp(activity);
    }
}
