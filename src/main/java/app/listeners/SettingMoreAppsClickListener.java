/*
 * More-apps text handler: it opens the developer page through ActivitySetting.openDeveloperPage
 * and then plays the click animation on moreAppsText.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Setting more apps text: opens the developer page
 */
public class SettingMoreAppsClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingMoreAppsClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.openDeveloperPage(setting);
        ActivitySetting.animateClick(setting, setting.moreAppsText);
    }
}
