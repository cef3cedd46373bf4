package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Setting second toggle button
 */
public class SettingSecondToggleClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingSecondToggleClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // The option is opened first; the click animation on its button runs afterwards.
        ActivitySetting.openDeveloperPage(setting);
        ActivitySetting.animateClick(setting, setting.moreAppsText);
    }
}
