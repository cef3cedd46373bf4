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
        // Tries an interstitial first, then loads the tips again.
        ActivityTips.initApplication(tips);
        tips.loadTipsData();
    }
}
