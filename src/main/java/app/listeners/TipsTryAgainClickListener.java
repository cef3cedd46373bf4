package app.listeners;

import android.view.View;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;

/**
 * Tips try-again button is clicked
 */
public class TipsTryAgainClickListener implements View.OnClickListener {

    public final ActivityTips tips;

    public TipsTryAgainClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        // Tries an interstitial first, then loads the tips again.
        ActivityTips.showInterstitialAd(tips);
        tips.loadTipsData();
    }
}
