package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

/**
 * Facebook ad SDK stand-in: a banner. It touches no network: once loaded it shows a placeholder
 * line and logs it.
 */
public class AdView extends TextView implements Ad {

    public final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        setText("Ad · " + placementId);
        Log.i("FacebookAds", "Banner shown: " + placementId);
    }
}
