/*
 * Shows a list of tips in a vertical RecyclerView and mixes native ads into it. onCreate binds the
 * views and starts LoadTipsTask, and the static helpers let other classes switch between the
 * searching, list and failed states, show the tips with a plain adapter, or fetch ads from one of
 * two networks. The loadAdMobNativeAds path collects ads into nativeAds through callbacks and
 * splices them into the shared items list. The Facebook path instead hands a NativeAdsManager to
 * NativeTipsAdapter. Banner and interstitial display are handed to MyApplication along with its
 * adNetwork value.
 */
package com.GarsaVel.Poppy.PlayGame.Activities;

import app.listeners.BackClickListener;
import app.listeners.LoadTipsTask;
import app.listeners.TipsAddClickListener;
import app.listeners.TipsTryAgainClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.NativeTipsAdapter;
import adapters.TipsAdapter;

import com.GarsaVel.Poppy.PlayGame.Applications.MyApplication;
import com.GarsaVel.Poppy.PlayGame.R;
import com.GarsaVel.Poppy.PlayGame.UI.ImageViews;
import com.GarsaVel.Poppy.PlayGame.UI.Particles;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import q3.d_2;
import q3.l_2;
import q3.n_2;

import s4.as;
import s4.bp;
import s4.eo;
import s4.n30;
import s4.or;
import s4.pr;
import s4.s60;
import s4.sp;
import s4.to;
import s4.wn;
import s4.zr;

public class ActivityTips extends AppCompatActivity {

    public RecyclerView tipsList;
    public TipsAdapter tipsAdapter;
    public NativeTipsAdapter nativeTipsAdapter;
    public FloatingActionButton addButton;
    public ImageViews backButton;
    public LinearLayout searchingLayout, failedLayout;
    public Button tryAgainButton;

    public Particles particles;
    public MyApplication app;

    public d_2 adLoader;
    /**
     * Filled by the ad callback in loadAdMobNativeAds and read by insertAdsIntoList. It is cleared
     * at the start of each such load, so ads from an earlier load are not inserted twice.
     */
    public List<d4.c_2> nativeAds = new ArrayList<>();
    public NativeAdsManager adsManager;

    public final void loadTipsData() {
        try {
            // The decoded string is passed to LoadTipsTask together with this activity and the
            // application context. Any exception from decoding or starting the task is swallowed,
            // leaving the screen in whatever state it was in.
            String website = StringDecoder.decode("04488B318CB75F288DEA2BE739CD2B0B4A9529A8375A20C01DD7A0943A3BA473C5E5808047C8137E3847CD601C0C93BA");
            new LoadTipsTask(this, getApplicationContext(), website).execute();
        } catch (Exception ignored) { }
    }

    /**
     * Each call builds a new TipsAdapter over items and replaces whatever adapter the list held,
     * including a NativeTipsAdapter.
     */
    public final void setupTipsAdapter(List<Object> items, int position) {
        tipsAdapter = new TipsAdapter(getApplicationContext(), items);
        tipsList.setAdapter(tipsAdapter);

        tipsAdapter.onItemClickListener = new TipsAdapter.OnItemClickListener() {};
    }

    /**
     * The manager goes to the adapter along with the items, and onAdsLoaded later refreshes this
     * adapter through notifyDataSetChanged.
     */
    public final void setupNativeAdapter(List<Object> items, int position, NativeAdsManager manager) {
        nativeTipsAdapter = new NativeTipsAdapter(getApplicationContext(), items, manager);
        tipsList.setAdapter(nativeTipsAdapter);

        nativeTipsAdapter.onItemClickListener = new NativeTipsAdapter.OnItemClickListener() {};
    }

    /**
     * The plain tip list is shown first, and ads are added later as callbacks arrive. Both the ad
     * callback and the error callback call insertAdsIntoList once adLoader.a() returns false, so a
     * partial batch is still inserted after a failure.
     */
    public final void loadAdMobNativeAds(String unitId, List<Object> items, int position) {
        nativeAds.clear();
        setupTipsAdapter(items, position);
        setLoadingState(false);

        Context context = getApplicationContext();

        n_2.e(context, "context cannot be null");
        sp loaderBuilder = (sp) new to(bp.f.b, context, unitId, new n30()).d(context, false);

        d4.c_2.b_2 nativeAdListener = new d4.c_2.b_2() {
            @Override
            public void a(d4.c_2 ad) {
                nativeAds.add(ad);
                if (!adLoader.a()) insertAdsIntoList(ActivityTips.this, items);
            }
        };
        try {
            loaderBuilder.K4(new s60(nativeAdListener));
        } catch (RemoteException ignored) {}

        q3.c_2 adListener = new q3.c_2() {
            @Override
            public void c(l_2 error) {
                if (!adLoader.a()) insertAdsIntoList(ActivityTips.this, items);
            }
        };
        try {
            loaderBuilder.x1(new wn(adListener));
        } catch (RemoteException ignored) {}

        // When loaderBuilder.b() throws RemoteException, adLoader is still assigned from a
        // fallback, so the request below does not dereference a null field.
        try {
            adLoader = new d_2(context, loaderBuilder.b(), eo.a);
        } catch (RemoteException ignored) {
            adLoader = new d_2(context, new zr(new as()), eo.a);
        }

        or requestBuilder = new or();
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        pr adRequest = new pr(requestBuilder);

        int size = items.size();
        // The number of ads requested scales with the list. For example, 3 or fewer items request
        // 1 ad, 10 items request 5, and an empty list still requests 1.
        int adCount = size <= 3 ? 1 : size / 2;
        try {
            adLoader.c.C2(adLoader.a.a(adLoader.b, adRequest), adCount);
        } catch (RemoteException ignored) {}
    }

    public final void loadFacebookNativeAds(String unitId, List<Object> items, int position) {
        // Five ads are requested. If loading fails, onAdError falls back to the plain TipsAdapter
        // and drops the native adapter set up below.
        adsManager = new NativeAdsManager(getApplicationContext(), unitId, 5);
        adsManager.loadAds();
        adsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdError(AdError adError) {
                showTips(ActivityTips.this, items, position);
            }

            @Override
            public void onAdsLoaded() {
                nativeTipsAdapter.notifyDataSetChanged();
            }
        });
        // The list is shown with the native adapter right away rather than waiting for ads.
        // onAdsLoaded only refreshes the adapter that is already attached.
        setLoadingState(false);
        setupNativeAdapter(items, position, adsManager);
    }

    /**
     * The failed layout is hidden in both branches. Only showFailedState makes it visible.
     */
    public final void setLoadingState(boolean active) {
        if (active) {
            setViewVisible(tipsList, false);
            setViewVisible(searchingLayout, true);
            setViewVisible(failedLayout, false);
        } else {
            setViewVisible(tipsList, true);
            setViewVisible(searchingLayout, false);
            setViewVisible(failedLayout, false);
        }
    }

    public final void setViewVisible(View view, boolean visible) {
        if (visible) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    public static void showTips(ActivityTips tipsActivity, List<Object> items, int position) {
        tipsActivity.setupTipsAdapter(items, position);
    }

    /**
     * The three views end up in the reverse of the list state. Only the failed layout shows, and
     * the retry button gets a fresh listener each time.
     */
    public static void showFailedState(ActivityTips tipsActivity) {
        tipsActivity.setViewVisible(tipsActivity.tipsList, false);
        tipsActivity.setViewVisible(tipsActivity.searchingLayout, false);
        tipsActivity.setViewVisible(tipsActivity.failedLayout, true);
        tipsActivity.tryAgainButton.setOnClickListener(new TipsTryAgainClickListener(tipsActivity));
    }

    /**
     * Throws NullPointerException when tipsActivity is null and does nothing otherwise.
     */
    public static void checkActivity(ActivityTips tipsActivity) {
        Objects.requireNonNull(tipsActivity);
    }

    // Spreads the loaded ads evenly through the tip list.
    public static void insertAdsIntoList(ActivityTips tipsActivity, List<Object> items) {
        // This size check also keeps the step calculation below from dividing by zero.
        if (tipsActivity.nativeAds.size() > 0) {
            try {
                // Ads go in at fixed steps of items/ads + 1. For example, 10 items and 3 ads
                // give a step of 4, so ads land at 1, 5 and 9 as the list grows. An empty items
                // list throws at the first insert, and the catch leaves it unchanged.
                int step = items.size() / tipsActivity.nativeAds.size() + 1;
                int position = 1;
                for (d4.c_2 ad : tipsActivity.nativeAds) {
                    items.add(position, ad);
                    position += step;
                }
                // Notifies tipsAdapter rather than nativeTipsAdapter, because this path runs after
                // loadAdMobNativeAds has attached a TipsAdapter.
                tipsActivity.tipsAdapter.notifyDataSetChanged();
            } catch (Exception ignored) { }
        }
    }

    public static void showInterstitialAd(ActivityTips tipsActivity) {
        // The app field is reassigned here before use, so this helper works even when called on an
        // activity whose field was not set.
        tipsActivity.app = (MyApplication) tipsActivity.getApplicationContext();
        try {
            tipsActivity.app.showInterstitial(tipsActivity.app.adNetwork, tipsActivity);
        } catch (Exception ignored) { }
    }

    // Picks one of the two ad networks at random.
    public static void loadAdsRandomly(ActivityTips tipsActivity, String adMobUnitId, String facebookPlacementId, List<Object> items, int position) {
        // Exceptions thrown by either loader are swallowed. In that case the list keeps whatever
        // adapter and visibility it had reached.
        try {
            switch (new Random().nextInt(2)) {
                case 0: tipsActivity.loadAdMobNativeAds(adMobUnitId, items, position); break;
                case 1: tipsActivity.loadFacebookNativeAds(facebookPlacementId, items, position); break;
            }
        } catch (Exception ignored) { }
    }

    public static void setSearching(ActivityTips tipsActivity, boolean searching) {
        tipsActivity.setLoadingState(searching);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Every view field is assigned before loadTipsData runs, because setLoadingState,
        // showFailedState and the adapter setup all dereference them.
        tipsList = findViewById(R.id.recyclerviewTips);
        backButton = findViewById(R.id.ic_back);
        tipsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The RecyclerView is told its size does not depend on adapter contents, so item inserts
        // and data refreshes do not re-measure the list itself.
        tipsList.setHasFixedSize(true);
        searchingLayout = findViewById(R.id.searching);
        failedLayout = findViewById(R.id.failed);
        tryAgainButton = findViewById(R.id.tryAgain);
        particles = findViewById(R.id.particles);
        app = (MyApplication) getApplicationContext();
        particles.start();
        particles.setVisibility(View.VISIBLE);
        loadTipsData();
        backButton.setOnClickListener(new BackClickListener(this));

        addButton = findViewById(R.id.add_fab);
        addButton.setOnClickListener(new TipsAddClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The banner is requested on every resume, not only on creation, and any failure is
        // swallowed before the super call runs.
        app = (MyApplication) getApplicationContext();
        RelativeLayout adLayout = findViewById(R.id.adView);
        try {
            app.showBanner(app.adNetwork, adLayout);
        } catch (Exception ignored) { }
        super.onResume();
    }
}
