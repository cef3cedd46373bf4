/*
 * Robolectric tests of the tip page screen. The screen reads its tips from the local HTTP server
 * that DataHost starts, and finds that server through the tips.data.url system property. open
 * builds the screen at a given position and pumps the main looper until items arrive. clickLink
 * shows a page's dialog and presses its button. interstitials counts the interstitial log lines
 * written under the FacebookAds tag. Together they check page text and navigation limits, how
 * often interstitials appear, reloading after a failed fetch, link handling, the rating dialog and
 * native ads from two networks.
 */
package com.GarsaVel.Poppy.PlayGame;

import static com.GarsaVel.Poppy.PlayGame.DataHost.idleUntil;
import static com.GarsaVel.Poppy.PlayGame.DataHost.resolvable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.listeners.NativeAdContainerListener;
import app.listeners.NativeAdLoadListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Runs before every test because some tests clear the property. The server process is launched
     * only on the first call; later calls just set the property again.
     */
    @Before
    public void dataHost() throws Exception {
        DataHost.start();
    }

    /**
     * The data arrives off the main thread, so the screen is only usable once itemCount is
     * positive. idleUntil gives up after about 1000 rounds of idling plus a 10 ms sleep, and then
     * returns without failing.
     */
    static ActivityContent open(int position) throws InterruptedException {
        Intent intent = new Intent().putExtra("position", position);
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class, intent).setup().get();
        idleUntil(() -> content.itemCount > 0);
        return content;
    }

    /**
     * A running total for the current test, so assertions compare cumulative counts such as 2 and
     * then 4.
     */
    static long interstitials() {
        return ShadowLog.getLogsForTag("FacebookAds").stream().filter(l -> l.msg.startsWith("Interstitial")).count();
    }

    /**
     * Assumes showPage opens a dialog; the assertion fails if pressing its button leaves the
     * dialog showing.
     */
    static Dialog clickLink(ActivityContent content, int position) {
        content.showPage(position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    /**
     * Position 1 is the first of 8 tips, so previous is disabled, no dialog is open and one native
     * ad view fills the container.
     */
    @Test
    public void pageShowsTheTipFromTheDataHost() throws Exception {
        ActivityContent content = open(1);
        assertEquals("Explore every corner", content.titleText.getText().toString());
        assertTrue(content.bodyText.getText().toString().startsWith("Search each room"));
        assertEquals(8, content.itemCount);
        assertEquals(View.GONE, content.loadingView.getVisibility());
        assertFalse(content.previousButton.isEnabled());
        assertTrue(content.nextButton.isEnabled());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, ((android.widget.FrameLayout) content.findViewById(R.id.native_ad_container)).getChildCount());
    }

    /**
     * Seven clicks move from tip 1 to tip 8, and interstitials come on clicks 3 and 6, giving 2.
     * The seven clicks back are clicks 8 to 14 of the same count, which adds clicks 9 and 12 for a
     * total of 4.
     */
    @Test
    public void nextAndPreviousStopAtTheEndsWithAnInterstitialEveryThirdClick() throws Exception {
        ActivityContent content = open(1);
        for (int i = 0; i < 7; i++) content.nextButton.performClick();
        assertEquals("Hide in lockers", content.titleText.getText().toString());
        assertFalse(content.nextButton.isEnabled());
        assertTrue(content.previousButton.isEnabled());
        assertEquals(2, interstitials());
        for (int i = 0; i < 7; i++) content.previousButton.performClick();
        assertEquals("Explore every corner", content.titleText.getText().toString());
        assertFalse(content.previousButton.isEnabled());
        assertTrue(content.nextButton.isEnabled());
        assertEquals(4, interstitials());
    }

    @Test
    public void failedLoadOffersRefreshWhichLoadsAgain() throws Exception {
        // With no data address the fetch fails, the refresh dialog appears and the loading view
        // stays visible.
        System.clearProperty("tips.data.url");
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refresh = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, content.loadingView.getVisibility());

        // Restores the address of the already running server before the refresh button starts a
        // second fetch.
        DataHost.start();
        refresh.findViewById(R.id.dialog_button).performClick();
        assertFalse(refresh.isShowing());
        idleUntil(() -> content.itemCount > 0);
        assertEquals("Explore every corner", content.titleText.getText().toString());
    }

    /**
     * Position 3 holds a web link, and its dialog is already open after loading. The first press
     * finds no app for the view intent and shows a toast; one interstitial has been logged by
     * then.
     */
    @Test
    public void webLinkOpensOrToasts() throws Exception {
        ActivityContent content = open(3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickLink(content, 3);
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        assertEquals(1, interstitials());

        // Once a viewer resolves the view intent for this URI, the same press starts that viewer
        // with the URI.
        Uri guide = Uri.parse("https://data.example/guide.html");
        resolvable(new Intent(Intent.ACTION_VIEW, guide));
        clickLink(content, 3);
        assertEquals(guide, shadowOf(content).getNextStartedActivity().getData());
    }

    /**
     * Position 4 links to a game package; while the package is not installed, the press shows a
     * toast.
     */
    @Test
    public void gameLinkLaunchesTheInstalledGameOrToastsAndDisabledLinkOnlyCloses() throws Exception {
        ActivityContent content = open(4);
        clickLink(content, 4);
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());

        // With the package installed but no launcher activity registered, the press starts a view
        // intent.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.chapter2";
        shadowOf(content.getPackageManager()).installPackage(game);
        clickLink(content, 4);
        assertEquals(Intent.ACTION_VIEW, shadowOf(content).getNextStartedActivity().getAction());
        // With a launcher intent resolvable, the next started activity carries the store details
        // URI for the package.
        resolvable(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName));
        clickLink(content, 4);
        Intent launched = shadowOf(content).getNextStartedActivity();
        assertEquals("market://details?id=com.example.chapter2", launched.getDataString());

        // Position 5 holds a disabled link: the press only closes the dialog and starts nothing.
        clickLink(content, 5);
        assertNull(shadowOf(content).getNextStartedActivity());
    }

    /**
     * A two-star rating gets the thank-you toast and dismisses the dialog.
     */
    @Test
    public void ratingThanks() throws Exception {
        ActivityContent content = open(1);
        content.findViewById(R.id.add_fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(2);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /**
     * An ad passed to the container listener's a method is inflated into a NativeAdView showing
     * its headline, as the only child of the container.
     */
    @Test
    public void nativeAdShowsFromEitherNetwork() throws Exception {
        ActivityContent content = open(1);
        new NativeAdContainerListener(content, content.nativeAdContainer).a(new s4.r60("Headline", "Body"));
        NativeAdView adView = (NativeAdView) content.nativeAdContainer.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(1, content.nativeAdContainer.getChildCount());

        // The Facebook load listener then replaces that view, leaving one TextView. idleUntil with
        // a condition that is already true still idles the main looper once, so the posted load
        // callback runs.
        NativeAd nativeAd = new NativeAd(content, "placement");
        nativeAd.setAdListener(new NativeAdLoadListener(content, content.nativeAdContainer, nativeAd));
        nativeAd.loadAd();
        idleUntil(() -> true);
        assertEquals("Sponsored\nAn ad from placement", ((TextView) content.nativeAdContainer.getChildAt(0)).getText().toString());
        assertEquals(1, content.nativeAdContainer.getChildCount());
    }
}
