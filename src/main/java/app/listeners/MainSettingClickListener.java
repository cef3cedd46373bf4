/*
 * Setting button handler: it runs the button animation, starts ActivitySetting, and then tries to
 * show the application's interstitial.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;
import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;
import com.GarsaVel.Poppy.PlayGame.Applications.MyApplication;
import com.GarsaVel.Poppy.PlayGame.R;

/**
 * Main activity setting icon click
 */
public class MainSettingClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(activity, activity.settingButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);
        Intent i = new Intent(activity.getApplicationContext(), ActivitySetting.class);
        activity.startActivity(i);
        // The application object is fetched again on each click and stored on the activity before
        // its interstitialAd is used. Any exception while showing the ad is swallowed, so the
        // navigation already started is not affected.
        activity.myApplication = (MyApplication) activity.getApplicationContext();
        try {
            activity.myApplication.showInterstitial(activity.myApplication.interstitialAd, activity);
        } catch (Exception ignore) {
        }
    }
}
