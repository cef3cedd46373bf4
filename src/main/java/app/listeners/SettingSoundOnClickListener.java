/*
 * Sound-on toggle and counterpart of the off listener: when soundOffView is visible, it hides that
 * view, shows soundOnView and records true under "soundPref".
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * On toggle for sound effects
 */
public class SettingSoundOnClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingSoundOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if (ActivitySetting.isViewVisible(setting, setting.soundOffView)) {
            ActivitySetting.setViewVisibility(setting, setting.soundOffView, false);
            ActivitySetting.setViewVisibility(setting, setting.soundOnView, true);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            // Both toggles write the same boolean key, so the last tap wins, and apply saves it
            // without blocking the click.
            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
