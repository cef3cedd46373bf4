package app.listeners;

import android.content.Context;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;

import java.util.List;

import loader.DataLoader;

/**
 * Loads the tips for the tips screen: searching while it runs, then the list with ads, or the
 * failed state.
 */
public class LoadTipsTask extends DataLoader {

    public final ActivityTips tips;

    public LoadTipsTask(ActivityTips tips, Context context, String url) {
        super(context, url, context.getPackageName());
        this.tips = tips;
    }

    @Override
    public void onLoadStarted() {
        ActivityTips.setSearching(tips, true);
    }

    @Override
    public void onLoadFinished(String msg, List<Object> data, String value) {
        if (value.equalsIgnoreCase("done")) {
            ActivityTips.loadAdsRandomly(tips, tips.app.interstitialAd, tips.app.adNetwork, data, 0);
        } else {
            ActivityTips.showFailedState(tips);
        }
    }
}
