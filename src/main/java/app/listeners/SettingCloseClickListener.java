/*
 * Close button of the settings screen: it finishes ActivitySetting, which returns to the activity
 * below it on the back stack.
 */
package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Setting activity close button
 */
public class SettingCloseClickListener implements View.OnClickListener {

    public final ActivitySetting setting;

    public SettingCloseClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        setting.finish();
    }
}
