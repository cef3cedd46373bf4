/*
 * Robolectric tests of the settings screen, built fresh by open for each check. They cover the
 * version label, banner and particle animation, and the music and sound toggles stored in default
 * shared preferences under musicPref and soundPref. They also cover the privacy and more-apps
 * links with their press animation, the rating dialog's split between a thank-you and the store,
 * and the back button. shown treats only VISIBLE as shown, so INVISIBLE and GONE both count as
 * hidden.
 */
package com.GarsaVel.Poppy.PlayGame;

import static com.GarsaVel.Poppy.PlayGame.DataHost.resolvable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * setup drives the activity through create, start and resume, so its views are bound on
     * return.
     */
    static ActivitySetting open() {
        return Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Version 1.3 is shown and the banner container holds one view. Drawing onto a 10 by 10 bitmap
     * advances the particles, and the zero delta lets any change in the first y value pass.
     */
    @Test
    public void screenShowsVersionBannerAndMovingParticles() {
        ActivitySetting setting = open();
        assertEquals("1.3", setting.versionText.getText().toString());
        assertEquals(1, ((RelativeLayout) setting.findViewById(R.id.adView)).getChildCount());
        assertTrue(shown(setting.particles));
        float before = setting.particles.y[0];
        setting.particles.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertNotEquals(before, setting.particles.y[0], 0f);
    }

    /**
     * Music starts on. Pressing the visible on views turns music and sound off, swaps which view
     * shows and stores false.
     */
    @Test
    public void togglesAreStoredAndShownOnReopening() {
        ActivitySetting setting = open();
        assertTrue(shown(setting.musicOnView) && !shown(setting.musicOffView));
        setting.musicOnView.performClick();
        setting.soundOnView.performClick();
        assertTrue(shown(setting.musicOffView) && !shown(setting.musicOnView));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(setting).getBoolean("musicPref", true));

        // A second instance in the same test reads the stored values, so both toggles open in
        // their off state. Pressing sound off then stores true again.
        ActivitySetting reopened = open();
        assertTrue(shown(reopened.musicOffView) && !shown(reopened.musicOnView));
        assertTrue(shown(reopened.soundOffView) && !shown(reopened.soundOnView));
        reopened.soundOffView.performClick();
        assertTrue(shown(reopened.soundOnView) && !shown(reopened.soundOffView));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(setting).getBoolean("soundPref", false));
    }

    /**
     * The off view is hidden at start, so pressing it neither swaps the views nor writes musicPref
     * at all.
     */
    @Test
    public void toggleOfAHiddenViewChangesNothing() {
        ActivitySetting setting = open();
        setting.musicOffView.performClick();
        assertTrue(shown(setting.musicOnView) && !shown(setting.musicOffView));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(setting).contains("musicPref"));
    }

    /**
     * With nothing to handle the link, the press shows a toast. The text shrinks to 0.9 scale at
     * once and is back at 1 after 50 ms of main looper time.
     */
    @Test
    public void linksOpenOrToastAndAnimate() {
        ActivitySetting setting = open();
        setting.privacyText.performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        assertEquals(0.9f, setting.privacyText.getScaleX(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1f, setting.privacyText.getScaleX(), 0f);

        // Once both URIs resolve, privacy opens the data URI and more apps opens the developer
        // page.
        Uri data = Uri.parse("https://data.example/app/dataON.json");
        Uri developer = Uri.parse("https://play.google.com/store/apps/developer?id=");
        resolvable(new Intent(Intent.ACTION_VIEW, data));
        resolvable(new Intent(Intent.ACTION_VIEW, developer));
        setting.privacyText.performClick();
        assertEquals(data, shadowOf(setting).getNextStartedActivity().getData());
        setting.moreAppsText.performClick();
        assertEquals(developer, shadowOf(setting).getNextStartedActivity().getData());
    }

    /**
     * The button hides while the dialog is up. Three stars or fewer give the thank-you toast and
     * start nothing; four stars open the app's store page. Both paths close the dialog.
     */
    @Test
    public void ratingThanksUpToThreeStarsAndOpensStoreAbove() {
        ActivitySetting setting = open();
        setting.addFab.performClick();
        assertFalse(shown(setting.addFab));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(3);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(setting).getNextStartedActivity());

        setting.addFab.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(4);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("market://details?id=com.GarsaVel.Poppy.PlayGame", shadowOf(setting).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    /**
     * The back button finishes the screen.
     */
    @Test
    public void backCloses() {
        ActivitySetting setting = open();
        setting.backButton.performClick();
        assertTrue(setting.isFinishing());
    }
}
