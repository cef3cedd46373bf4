/*
 * Builds the settings screen: it shows the saved music and sound choices as paired on/off icons
 * and starts a particle effect. It wires each control to its listener class, tries to load a
 * banner ad and opens a rating dialog from a floating button. The static helpers take the activity
 * as an argument so listeners and runnables can call back into it. onCreate must run
 * setContentView before any findViewById, or every lookup returns null.
 */
package com.GarsaVel.Poppy.PlayGame.Activities;

import app.listeners.SettingCloseClickListener;
import app.listeners.SettingMoreAppsClickListener;
import app.listeners.SettingMusicOffClickListener;
import app.listeners.SettingMusicOnClickListener;
import app.listeners.SettingPrivacyClickListener;
import app.listeners.SettingRatingClickListener;
import app.listeners.SettingScaleRunnable;
import app.listeners.SettingSoundOffClickListener;
import app.listeners.SettingSoundOnClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.GarsaVel.Poppy.PlayGame.Applications.MyApplication;
import com.GarsaVel.Poppy.PlayGame.R;
import com.GarsaVel.Poppy.PlayGame.UI.ImageViews;
import com.GarsaVel.Poppy.PlayGame.UI.Particles;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.ratingbar.ScaleRatingBar;


import settings.SettingsPreferences;
import base.BaseActivity;

public class ActivitySetting extends BaseActivity {

    /**
     * View references are filled in onCreate and are null before it runs.
     */
    public TextView moreAppsText, privacyText, versionText;
    public MyApplication app;
    public ImageViews musicOnView, musicOffView, soundOnView, soundOffView;
    public Particles particles;
    public ImageViews backButton;
    public FloatingActionButton addFab;

    /**
     * A view counts as visible only when it is VISIBLE, so INVISIBLE and GONE both return false.
     */
    public static boolean isViewVisible(ActivitySetting activity, View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Hidden views are set to GONE rather than INVISIBLE, so they also give up their layout space.
     */
    public static void setViewVisibility(ActivitySetting activity, View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the viewer only when activity.isIntentResolvable accepts the intent; otherwise it
     * shows a short toast, so startActivity is not called for an intent it refuses.
     */
    public static void openDeveloperPage(ActivitySetting activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id="
                        + ""));
        if (activity.isIntentResolvable(intent)) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shrinks the view to 90% at once and hands it to SettingScaleRunnable to run 50 ms later. The
     * no-argument Handler binds to the calling thread's Looper, so call this from the main thread.
     */
    public static void animateClick(ActivitySetting activity, View view) {

        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        new Handler().postDelayed(new SettingScaleRunnable(activity, view), 50);
    }

    /**
     * Same resolve-then-start-or-toast pattern as openDeveloperPage, with a fixed address.
     */
    public static void openDataLink(ActivitySetting activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://data.example/app/dataON.json"));
        if (activity.isIntentResolvable(intent)) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        app = ((MyApplication) getApplicationContext());

        // Each on/off pair occupies one slot, and the code below keeps exactly one of each pair
        // showing.
        musicOnView = findViewById(R.id.music_on);
        musicOffView = findViewById(R.id.music_off);
        soundOnView = findViewById(R.id.sound_on);
        soundOffView = findViewById(R.id.sound_off);

        versionText = findViewById(R.id.version_text);
        privacyText = findViewById(R.id.privacy_text);
        moreAppsText = findViewById(R.id.moreapps);

        versionText.setText("1.3");

        particles = findViewById(R.id.particles);
        backButton = findViewById(R.id.ic_back);

        // The particle view is started before it is made visible.
        particles.start();
        particles.setVisibility(View.VISIBLE);

        // With music enabled, the on icon shows and the off icon is GONE; otherwise the reverse.
        // Any IllegalStateException is only printed, which can leave both icons in their layout
        // default.
        boolean showMusicOnView = SettingsPreferences.isMusicEnabled(getApplicationContext());
        if (showMusicOnView) {
            try {
                applyVisibility(musicOnView, true);
                applyVisibility(musicOffView, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                applyVisibility(musicOffView, true);
                applyVisibility(musicOnView, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        boolean showSoundOnView = SettingsPreferences.isSoundEnabled(getApplicationContext());
        if (showSoundOnView) {
            try {
                applyVisibility(soundOnView, true);
                applyVisibility(soundOffView, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                applyVisibility(soundOffView, true);
                applyVisibility(soundOnView, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        backButton.setOnClickListener(new SettingCloseClickListener(this));
        privacyText.setOnClickListener(new SettingPrivacyClickListener(this));
        moreAppsText.setOnClickListener(new SettingMoreAppsClickListener(this));
        // Each icon gets the listener for the opposite state: tapping the visible on icon runs
        // SettingMusicOffClickListener, and tapping the off icon runs SettingMusicOnClickListener.
        // Sound is wired the same way.
        musicOnView.setOnClickListener(new SettingMusicOffClickListener(this));
        musicOffView.setOnClickListener(new SettingMusicOnClickListener(this));
        soundOnView.setOnClickListener(new SettingSoundOffClickListener(this));
        soundOffView.setOnClickListener(new SettingSoundOnClickListener(this));

        app = (MyApplication) getApplicationContext();
        final RelativeLayout relativeLayout = findViewById(R.id.adView);
        // Any exception from the ad load is swallowed, so a failed banner never stops the screen
        // from opening.
        try {
            app.loadBannerAd(app.bannerAdUnit, relativeLayout);
        } catch (Exception e) {
        }

        addFab = findViewById(R.id.add_fab);
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button hides itself on the first tap, so later taps cannot open a second
                // dialog.
                addFab.setVisibility(View.GONE);


                final Dialog dialog = new Dialog(ActivitySetting.this, R.style.Theme_AppCompat_Translucent);
                dialog.setContentView(R.layout.rate_dialog);
                Button submitButton = dialog.findViewById(R.id.btn_submit);
                ScaleRatingBar ratingBar = dialog.findViewById(R.id.simpleRatingBar);

                // The submit listener gets the rating bar, from which it can read the chosen
                // stars, and the dialog.
                submitButton.setOnClickListener(new SettingRatingClickListener(ActivitySetting.this, ratingBar, dialog));

                dialog.show();
            }
        });
    }

    /**
     * Instance form of setViewVisibility used by onCreate, with the same VISIBLE/GONE mapping.
     */
    public final void applyVisibility(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
