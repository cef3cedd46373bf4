/*
 * Privacy button handler that delegates entirely to MainActivity.showPrivacyPolicy and keeps the
 * activity only to pass it along.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

/**
 * Show privacy to user
 */
public class MainPrivacyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showPrivacyPolicy(activity);
    }
}
