/*
 * Listener for a Facebook native ad whose only active callback is onAdLoaded. That callback hands
 * the stored layout and NativeAd to ActivityContent.showFacebookNativeAd, ignoring any exception.
 * Errors, clicks, media downloads and impressions are all ignored.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook Native ad load listener, used in activity
 */
public class NativeAdLoadListener implements NativeAdListener {

    public final ActivityContent content;
    public final FrameLayout layout;
    /**
     * The ad is kept from construction because onAdLoaded renders this reference, not the Ad
     * argument it receives.
     */
    public final NativeAd nativeAd;

    public NativeAdLoadListener(ActivityContent content, FrameLayout layout, NativeAd nativeAd) {
        this.content = content;
        this.layout = layout;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            ActivityContent.showFacebookNativeAd(content, layout, nativeAd);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
