package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;

/**
 * Tips close button is clicked
 */
public class TipsCloseClickListener implements View.OnClickListener {

    public final ActivityTips tips;

    public TipsCloseClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        // Calls the activity's static handler first, then closes the tips.
        ActivityTips.onCloseClicked(tips);
        tips.closeTips();
    }
}
