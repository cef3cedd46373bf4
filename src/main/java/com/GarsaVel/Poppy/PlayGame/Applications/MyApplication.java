package com.GarsaVel.Poppy.PlayGame.Applications;

import android.app.Activity;
import android.app.Application;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * The application: holds the ad ids and shows interstitials and banners.
 */
public class MyApplication extends Application {

    public String adNetwork = "tips_native_placement";
    public String interstitialAd = "interstitial_placement";
    public String bannerAdUnit = "banner_placement";

    public void showInterstitial(String id, Activity activity) {
        InterstitialAd ad = new InterstitialAd(activity, id);
        ad.loadAd();
        ad.show();
    }

    public void showBanner(String id, RelativeLayout layout) {
        loadBannerAd(id, layout);
    }

    /**
     * Puts a banner in the layout, in place of any earlier one.
     */
    public void loadBannerAd(String id, RelativeLayout layout) {
        AdView adView = new AdView(this, id);
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd();
    }
}
