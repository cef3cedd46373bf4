/*
 * Start button handler: it runs the button animation, opens ActivityTips and then tries an
 * interstitial, in the same order as the setting button handler.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;
import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;
import com.GarsaVel.Poppy.PlayGame.Applications.MyApplication;
import com.GarsaVel.Poppy.PlayGame.R;

/**
 * Main activity start button click
 */
public class MainStartClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(activity, activity.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);
        Intent i = new Intent(activity.getApplicationContext(), ActivityTips.class);
        activity.startActivity(i);
        // The cast requires the application class to be MyApplication. Exceptions from
        // showInterstitial are ignored, because the tips screen has already been started.
        activity.myApplication = (MyApplication) activity.getApplicationContext();
        try {
            activity.myApplication.showInterstitial(activity.myApplication.interstitialAd, activity);
        } catch (Exception ignore) {
        }
    }
}
