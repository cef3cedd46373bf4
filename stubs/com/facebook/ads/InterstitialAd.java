package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Facebook ad SDK stand-in: a full-screen ad. It touches no network and shows nothing: it logs
 * what it would show.
 */
public class InterstitialAd implements Ad {

    public final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = placementId != null && !placementId.isEmpty();
    }

    public boolean show() {
        if (loaded) Log.i("FacebookAds", "Interstitial shown: " + placementId);
        return loaded;
    }
}
