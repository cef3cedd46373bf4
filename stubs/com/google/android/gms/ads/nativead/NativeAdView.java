package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d4.c_2;

/**
 * Stand-in for Google's native ad view (in no served package): the frame that holds a native ad's
 * views.
 */
public class NativeAdView extends FrameLayout {

    public c_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(c_2 ad) {
        nativeAd = ad;
    }
}
