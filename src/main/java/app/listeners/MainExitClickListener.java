/*
 * Exit button handler: it passes the exit button and its normal and pressed drawables to
 * animateButton, then calls exitApp on the main activity.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;
import com.GarsaVel.Poppy.PlayGame.R;

/**
 * Main activity exit button click
 */
public class MainExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(activity, activity.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);
        activity.exitApp();
    }
}
