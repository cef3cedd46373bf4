package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

/**
 * Runnable to set the view back to its original size.
 */
public class SettingScaleRunnable implements Runnable {

    public final ActivitySetting setting;
    public final View view;

    public SettingScaleRunnable(ActivitySetting setting, View view) {
        this.setting = setting;
        this.view = view;
    }

    /**
     * Resets both axes to 1.0 so a scaled click animation ends at normal size.
     */
    public void run() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
