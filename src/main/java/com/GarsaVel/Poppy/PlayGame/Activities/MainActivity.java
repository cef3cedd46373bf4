/*
 * Builds the main menu: image buttons for start, settings and exit, and views for privacy, rate
 * and share. Each is wired to a listener that calls back into this activity's methods. Last in
 * onCreate, a consent info update is requested with MainConsentUpdateListener. onConsentResolved
 * loads the banner into the adView layout, and showConsentDialog keeps its dialog in
 * consentDialog.
 */
package com.GarsaVel.Poppy.PlayGame.Activities;

import app.listeners.MainConsentDeclineClickListener;
import app.listeners.MainConsentUpdateListener;
import app.listeners.MainExitClickListener;
import app.listeners.MainPrivacyClickListener;
import app.listeners.MainRateClickListener;
import app.listeners.MainSettingClickListener;
import app.listeners.MainShareClickListener;
import app.listeners.MainStartClickListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.GarsaVel.Poppy.PlayGame.Applications.MyApplication;
import com.GarsaVel.Poppy.PlayGame.R;
import com.GarsaVel.Poppy.PlayGame.UI.ImageViews;
import com.google.ads.consent.ConsentInformation;

import base.BaseActivity;

/**
 * Main menu. At its start the ad consent is asked for; once it is resolved the banner loads.
 */
public class MainActivity extends BaseActivity {

    /**
     * Typed as ImageViews, so the layout's start, setting and exit views must be of that class for
     * the lookups to succeed.
     */
    public ImageViews startButton, settingButton, exitButton;
    public MyApplication myApplication;
    public Dialog consentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myApplication = (MyApplication) getApplicationContext();

        startButton = findViewById(R.id.start);
        settingButton = findViewById(R.id.setting);
        exitButton = findViewById(R.id.exit);
        startButton.setOnClickListener(new MainStartClickListener(this));
        settingButton.setOnClickListener(new MainSettingClickListener(this));
        exitButton.setOnClickListener(new MainExitClickListener(this));
        findViewById(R.id.privacy).setOnClickListener(new MainPrivacyClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new MainRateClickListener(this));
        findViewById(R.id.share).setOnClickListener(new MainShareClickListener(this));

        ConsentInformation.c(this).requestConsentInfoUpdate(
                new String[]{"pub-0000000000000000"}, new MainConsentUpdateListener(this));
    }

    /**
     * Shows the pressed image at once and the normal one again 150 ms later.
     */
    public static void animateButton(MainActivity activity, final ImageView button, final int normal, int pressed) {
        // The pressed image shows now and the normal image 150 ms later. The Handler posts to the
        // calling thread's looper, which for a click is the main thread.
        button.setImageResource(pressed);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setImageResource(normal);
            }
        }, 150);
    }

    public void exitApp() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, not only this screen.
        finishAffinity();
    }

    public static void showPrivacyPolicy(MainActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://data.example/app/privacy.html"));
        // Checked first so that a device with no app for the address gets a toast instead of an
        // ActivityNotFoundException.
        if (activity.isIntentResolvable(intent)) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the app's store page, or its web page when no store app is there.
     */
    public static void rateApp(MainActivity activity) {
        try {
            // The market: scheme reaches the store app. When nothing handles it, startActivity
            // throws ActivityNotFoundException and the web address is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Shares the app's store address.
     */
    public static void shareApp(MainActivity activity) {
        // ACTION_SEND with text/plain lets any app that takes text receive the store address. The
        // chooser asks every time rather than using a default app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void showConsentDialog(MainActivity activity) {
        // Kept in consentDialog so that the dialog can be reached later through the activity.
        activity.consentDialog = activity.showActionDialog(
                "We use your data to show ads that suit you.", "OK", new MainConsentDeclineClickListener(activity));
    }

    public static void onConsentResolved(MainActivity activity) {
        // loadBannerAd clears this layout first, so calling it again replaces the banner rather
        // than adding a second one.
        RelativeLayout adLayout = activity.findViewById(R.id.adView);
        activity.myApplication.loadBannerAd(activity.myApplication.bannerAdUnit, adLayout);
    }
}
