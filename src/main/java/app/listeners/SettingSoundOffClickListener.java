/*
 * Sound-off toggle: it acts only when soundOnView is visible, then shows soundOffView, hides
 * soundOnView and stores false under "soundPref" in the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Off toggle for sound effects
 */
public class SettingSoundOffClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingSoundOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // A tap while sound is already off leaves both the views and the preference untouched.
        if (ActivitySetting.isViewVisible(setting, setting.soundOnView)) {
            ActivitySetting.setViewVisibility(setting, setting.soundOffView, true);
            ActivitySetting.setViewVisibility(setting, setting.soundOnView, false);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
