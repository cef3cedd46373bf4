/*
 * Shows one tip's title and text and loads the whole tips list through LoadContentTask, which
 * switches the loading view and then calls onDataLoaded or onLoadFailed. onDataLoaded stores the
 * list, enables previous and next by the 1-based current position, and shows that page. A tip with
 * a "link" field also gets an action dialog. The dialog field holds whichever link or failure
 * dialog was shown last, and closeDialog dismisses that one. A native ad from one of two sources
 * goes into its container alongside.
 */
package com.GarsaVel.Poppy.PlayGame.Activities;

import app.listeners.ContentLinkClickListener;
import app.listeners.ContentNextClickListener;
import app.listeners.ContentPrevClickListener;
import app.listeners.ContentRatingClickListener;
import app.listeners.ContentRefreshClickListener;
import app.listeners.LoadContentTask;
import app.listeners.NativeAdContainerListener;
import app.listeners.NativeAdLoadListener;

import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.GarsaVel.Poppy.PlayGame.Applications.MyApplication;
import com.GarsaVel.Poppy.PlayGame.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.ratingbar.ScaleRatingBar;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import base.BaseActivity;
import crypto.StringDecoder;
import d4.c_2;
import model.LinkInfo;
import s4.bp;
import s4.eo;
import s4.n30;
import s4.or;
import s4.pr;
import s4.s60;
import s4.sp;
import s4.to;

/**
 * One tip's page, opened on the tip numbered by the "position" extra (from 1), with previous and
 * next through the list.
 */
public class ActivityContent extends BaseActivity {

    /**
     * currentPosition is 1-based and starts from the "position" extra; itemCount is the size of
     * the loaded list.
     */
    public int adClickCounter, currentPosition, itemCount;
    public Button nextButton, previousButton;
    public TextView titleText, bodyText;
    public View loadingView, pageView;
    public FrameLayout nativeAdContainer;
    public Dialog dialog;
    public MyApplication app;
    public List<Object> tips = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        app = (MyApplication) getApplicationContext();
        titleText = findViewById(R.id.content_title);
        bodyText = findViewById(R.id.content_text);
        loadingView = findViewById(R.id.loading);
        pageView = findViewById(R.id.page);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nextButton = findViewById(R.id.btn_next);
        previousButton = findViewById(R.id.btn_previous);
        // Defaults to 1, the first tip, when the extra is absent.
        currentPosition = getIntent().getIntExtra("position", 1);

        nextButton.setOnClickListener(new ContentNextClickListener(this));
        previousButton.setOnClickListener(new ContentPrevClickListener(this));
        final FloatingActionButton addFab = findViewById(R.id.add_fab);
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden once tapped, so this screen opens the rating dialog only once.
                addFab.setVisibility(View.GONE);
                final Dialog dialog = new Dialog(ActivityContent.this, R.style.Theme_AppCompat_Translucent);
                dialog.setContentView(R.layout.rate_dialog);
                ScaleRatingBar ratingBar = dialog.findViewById(R.id.simpleRatingBar);
                dialog.findViewById(R.id.btn_submit).setOnClickListener(new ContentRatingClickListener(ActivityContent.this, ratingBar, dialog));
                dialog.show();
            }
        });
        loadData();
        loadNativeAd();
    }

    public void loadData() {
        String website = StringDecoder.decode("04488B318CB75F288DEA2BE739CD2B0B4A9529A8375A20C01DD7A0943A3BA473C5E5808047C8137E3847CD601C0C93BA");
        // Each call starts a new load, with the package name as the key of this app's list in the
        // loaded document.
        new LoadContentTask(this, getApplicationContext(), website, getPackageName()).execute();
    }

    /**
     * Shows the tip at the 1-based position, and its link dialog when it has a link. With nothing
     * loaded yet it loads again.
     */
    public void showPage(int position) {
        // With an empty list, as when the load returned no tips, the data is requested again
        // rather than indexed into.
        if (tips.isEmpty()) {
            loadData();
            return;
        }
        // position - 1 turns the 1-based number into an index: position 3 reads tips.get(2).
        JSONObject tip = (JSONObject) tips.get(position - 1);
        titleText.setText(tip.optString("title"));
        bodyText.setText(tip.optString("text"));
        if (tip.has("link")) {
            LinkInfo linkInfo = new LinkInfo(tip.optString("link"), tip.optString("linkEnabled"));
            // Stored in dialog so that closeDialog can dismiss it later.
            dialog = showActionDialog("More on this tip: " + linkInfo.link, "Open", new ContentLinkClickListener(this, linkInfo));
        }
    }

    public void showInterstitialAd() {
        app.showInterstitial(app.interstitialAd, this);
    }

    /**
     * Loads one native ad into the page's container from either ad network, chosen at random.
     */
    public void loadNativeAd() {
        // nextInt(2) gives 0 or 1 with equal odds, so each ad source is picked about half the
        // time.
        if (new Random().nextInt(2) == 0) {
            sp loader = (sp) new to(bp.f.b, this, app.adNetwork, new n30()).d(this, false);
            try {
                loader.K4(new s60(new NativeAdContainerListener(this, nativeAdContainer)));
                loader.b().C2(eo.a.a(this, new pr(new or())), 1);
            } catch (RemoteException ignored) { }
        } else {
            // This branch builds the ad from the app's adNetwork id and hands the container to
            // NativeAdLoadListener.
            NativeAd nativeAd = new NativeAd(this, app.adNetwork);
            nativeAd.setAdListener(new NativeAdLoadListener(this, nativeAdContainer, nativeAd));
            nativeAd.loadAd();
        }
    }

    public static void setLoading(ActivityContent content, boolean loading) {
        // The two views always show opposite ways: true shows only loadingView, false only
        // pageView.
        content.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        content.pageView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public static void onDataLoaded(ActivityContent content, List<Object> data) {
        // The tips are stored before showPage runs, since showPage reloads instead of showing when
        // the list is empty.
        content.tips = data;
        content.itemCount = data.size();
        // Example: with 5 tips at position 5, previous is enabled and next is disabled. At
        // position 1 the reverse holds, and with a single tip both are off.
        setButtonEnabled(content, content.previousButton, content.currentPosition > 1);
        setButtonEnabled(content, content.nextButton, content.currentPosition < content.itemCount);
        content.showPage(content.currentPosition);
    }

    public static void onLoadFailed(ActivityContent content) {
        // Replaces the dialog field, so a later closeDialog dismisses this failure dialog.
        content.dialog = content.showActionDialog("The tips could not be loaded.", "Refresh", new ContentRefreshClickListener(content));
    }

    public static void closeDialog(ActivityContent content) {
        // Dismisses only the dialog shown last; an earlier dialog left open is no longer
        // referenced here.
        content.dialog.dismiss();
    }

    public static void setButtonEnabled(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    /**
     * Fills the ad view's headline and body texts from the ad, then binds the ad to the view.
     */
    public static void populateNativeAdView(ActivityContent content, c_2 nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.d());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.c());
        adView.setNativeAd(nativeAd);
    }

    public static void showFacebookNativeAd(ActivityContent content, FrameLayout layout, NativeAd nativeAd) {
        // The tip row layout is reused for the ad, so its root must be a TextView, as in
        // TipsAdapter.
        TextView adText = (TextView) content.getLayoutInflater().inflate(R.layout.item_tip, layout, false);
        adText.setText(nativeAd.getAdHeadline() + "\n" + nativeAd.getAdBodyText());
        // Earlier content of the container is cleared so that only one ad shows.
        layout.removeAllViews();
        layout.addView(adText);
    }
}
