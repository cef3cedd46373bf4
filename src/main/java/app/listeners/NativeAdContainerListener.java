package app.listeners;

import android.os.RemoteException;
import android.widget.FrameLayout;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;
import com.GarsaVel.Poppy.PlayGame.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import d4.c_2;
import s4.r60;

/**
 * Native ad loaded callback: inflates the ad view and shows it in the container.
 */
public class NativeAdContainerListener implements c_2.b_2 {

    public final ActivityContent content;
    public final FrameLayout container;

    public NativeAdContainerListener(ActivityContent content, FrameLayout container) {
        this.content = content;
        this.container = container;
    }

    @Override
    public void a(c_2 unifiedNativeAd) {
        // A RemoteException from this call is ignored, so the ad view is still inflated and shown.
        try {
            ((r60) unifiedNativeAd).a.n();
        }
        catch (RemoteException ignore) { }
        // Inflated with a null parent, so the layout params of the XML root are not applied.
        NativeAdView adView = (NativeAdView) content.getLayoutInflater().inflate(R.layout.ad_unified, null);
        /**
         * Populates the ad view from the loaded ad
         * */
        ActivityContent.populateNativeAdView(content, unifiedNativeAd, adView);

        // Clears any earlier ad so the container holds only this one.
        container.removeAllViews();
        container.addView(adView);
    }
}
