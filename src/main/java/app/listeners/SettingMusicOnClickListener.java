/*
 * Music-on toggle mirroring the off listener: only when musicOffView is visible does it show
 * musicOnView, hide musicOffView and store true under "musicPref".
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * On toggle for music
 */
public class SettingMusicOnClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingMusicOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if (ActivitySetting.isViewVisible(setting, setting.musicOffView)) {
            ActivitySetting.setViewVisibility(setting, setting.musicOffView, false);
            ActivitySetting.setViewVisibility(setting, setting.musicOnView, true);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            // The key must match the one the off listener writes, or the two toggles would save
            // separate settings.
            editor.putBoolean("musicPref", true);
            editor.apply();
        }
    }
}
