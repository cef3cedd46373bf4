/*
 * Music-off toggle: when the on indicator is visible, it swaps the two indicator views and stores
 * false under "musicPref" in the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Off toggle for music
 */
public class SettingMusicOffClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingMusicOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // The visibility check turns repeated taps into no-ops: once off is showing, nothing is
        // written again.
        if (ActivitySetting.isViewVisible(setting, setting.musicOnView)) {
            ActivitySetting.setViewVisibility(setting, setting.musicOffView, true);
            ActivitySetting.setViewVisibility(setting, setting.musicOnView, false);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("musicPref", false);
            // apply writes the change in the background, so the click does not block the UI
            // thread.
            editor.apply();
        }
    }
}
