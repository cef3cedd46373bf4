package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Facebook ad SDK stand-in: loads several native ads at once. It touches no network: loadAds()
 * answers on the main looper, after its caller returns, with placeholder ads or, for an empty
 * placement id, an error.
 */
public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdError(new AdError("Invalid placement id"));
                return;
            }
            for (int i = 1; i <= count; i++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.headline = "Sponsored tip " + i;
                ads.add(ad);
            }
            listener.onAdsLoaded();
        });
    }

    public boolean isLoaded() {
        return !ads.isEmpty();
    }

    /** The loaded ads in turn, starting again after the last. */
    public NativeAd nextNativeAd() {
        return ads.get(next++ % ads.size());
    }
}
