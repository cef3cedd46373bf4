/*
 * Privacy text handler: it calls ActivitySetting.openDataLink and then animates privacyText,
 * following the same pattern as the more-apps handler.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Setting privacy text: opens the data link
 */
public class SettingPrivacyClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingPrivacyClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.openDataLink(setting);
        ActivitySetting.animateClick(setting, setting.privacyText);
    }
}
