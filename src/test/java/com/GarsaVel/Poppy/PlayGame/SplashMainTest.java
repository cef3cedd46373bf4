/*
 * Robolectric tests of the splash screen and the main menu. startMain builds the menu and runs the
 * main looper once. bannerShown accepts the banner only when the adView container holds exactly
 * one TextView with the banner placement text, and shows compares an ImageView's current image
 * with a drawable resource. The tests follow the splash count into the menu, the menu buttons with
 * their pressed images, and the privacy, rate and share actions. They also check consent: it is
 * asked on the first start with the banner held back until it is answered, then read from the
 * consent preferences on the next start.
 */
package com.GarsaVel.Poppy.PlayGame;

import static com.GarsaVel.Poppy.PlayGame.DataHost.idleUntil;
import static com.GarsaVel.Poppy.PlayGame.DataHost.resolvable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySetting;
import com.GarsaVel.Poppy.PlayGame.Activities.ActivitySplash;
import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;
import com.GarsaVel.Poppy.PlayGame.Activities.MainActivity;

import app.listeners.MainConsentUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashMainTest {

    static MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles once so that callbacks posted during setup, such as the consent check, have run
        // before the test looks.
        idleUntil(() -> true);
        return main;
    }

    static boolean bannerShown(MainActivity main) {
        RelativeLayout adView = main.findViewById(R.id.adView);
        return adView.getChildCount() == 1 && ((TextView) adView.getChildAt(0)).getText().toString().equals("Ad · banner_placement");
    }

    /**
     * Each load gives a new Drawable object, so the resource's shared constant state is compared
     * instead of the objects.
     */
    static boolean shows(android.widget.ImageView view, int drawable) {
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    /**
     * The splash finishes itself after its count. By then the bar reads 100, the label reads
     * Loading followed by two spaces and 100, and the started intent targets the main menu.
     */
    @Test
    public void splashCountsToHundredThenOpensMainMenu() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idleUntil(() -> splash.isFinishing());
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100", ((TextView) splash.findViewById(R.id.loading)).getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Start shows its pressed image, opens the tips screen and logs an interstitial as the first
     * FacebookAds entry. After 150 ms of looper time the normal image is back.
     */
    @Test
    public void menuButtonsOpenScreensAndExit() throws Exception {
        MainActivity main = startMain();
        main.startButton.performClick();
        assertTrue(shows(main.startButton, R.drawable.btn_start_pressed));
        assertEquals(ActivityTips.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("FacebookAds").get(0).msg.equals("Interstitial shown: interstitial_placement"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(shows(main.startButton, R.drawable.btn_start));

        // Settings opens the settings screen; exit shows its pressed image and finishes the menu.
        main.settingButton.performClick();
        assertEquals(ActivitySetting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.exitButton.performClick();
        assertTrue(shows(main.exitButton, R.drawable.btn_exit_pressed));
        assertTrue(main.isFinishing());
    }

    /**
     * Privacy shows a toast until a viewer resolves its URI, then opens it.
     */
    @Test
    public void privacyRateAndShare() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.privacy).performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        Uri privacy = Uri.parse("https://data.example/app/privacy.html");
        resolvable(new Intent(Intent.ACTION_VIEW, privacy));
        main.findViewById(R.id.privacy).performClick();
        assertEquals(privacy, shadowOf(main).getNextStartedActivity().getData());

        // Rate opens the store details page for the app's package.
        main.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.GarsaVel.Poppy.PlayGame", shadowOf(main).getNextStartedActivity().getDataString());
        // Share starts a chooser, so the send intent carrying the store link is read from its
        // EXTRA_INTENT extra.
        main.findViewById(R.id.share).performClick();
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.GarsaVel.Poppy.PlayGame", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * No consent is stored on the first start, so the dialog is up and there is no banner. Its
     * button dismisses it, loads the banner and stores NON_PERSONALIZED under status.
     */
    @Test
    public void consentAskedOnFirstStartAndRememberedOnSecond() throws Exception {
        MainActivity first = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(bannerShown(first));
        dialog.findViewById(R.id.dialog_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(bannerShown(first));
        assertEquals("NON_PERSONALIZED", first.getSharedPreferences("consent", 0).getString("status", null));

        // The stored status lets the second start show the banner at once. The latest dialog is
        // still the first one, so no new dialog was opened.
        MainActivity second = startMain();
        assertTrue(bannerShown(second));
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedConsentUpdateContinues() throws Exception {
        // Without consent there is no banner; a failed update passed to the listener's a method
        // still loads it.
        MainActivity main = startMain();
        assertFalse(bannerShown(main));
        new MainConsentUpdateListener(main).a("offline");
        assertTrue(bannerShown(main));
    }
}
