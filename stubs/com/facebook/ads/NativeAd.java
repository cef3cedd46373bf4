package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Facebook ad SDK stand-in: a native ad. It touches no network: loadAd() answers on the main looper
 * with a placeholder ad, or an error for an empty placement id.
 */
public class NativeAd implements Ad {

    public final String placementId;
    String headline;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("Invalid placement id"));
            } else {
                headline = "Sponsored";
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdHeadline() {
        return headline;
    }

    public String getAdBodyText() {
        return "An ad from " + placementId;
    }
}
