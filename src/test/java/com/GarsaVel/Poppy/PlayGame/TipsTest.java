/*
 * Robolectric tests of the tips list screen, which fetches tips from the DataHost server and mixes
 * native ads into the list. openLoaded waits until the adapter holds more than 8 items, that is,
 * the 8 tips plus inserted ads. tips builds JSON items titled tip 1 to tip n. layOutRows lays the
 * list out tall enough that every row binds, then reads each row's text with ad rows shortened to
 * Ad. adPositions finds the indices of d4.c_2 entries. The tests cover the loaded, failed and
 * retry states, a wrong document, ad spacing for both ad networks, opening a tip's page, rating
 * and back.
 */
package com.GarsaVel.Poppy.PlayGame;

import static com.GarsaVel.Poppy.PlayGame.DataHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;
import com.GarsaVel.Poppy.PlayGame.Activities.ActivityTips;
import com.facebook.ads.NativeAd;

import adapters.NativeTipsAdapter;
import adapters.TipsAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Runs before every test because some tests clear or change the property.
     */
    @Before
    public void dataHost() throws Exception {
        DataHost.start();
    }

    static ActivityTips openLoaded() throws InterruptedException {
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        idleUntil(() -> tips.tipsList.getAdapter() != null && tips.tipsList.getAdapter().getItemCount() > 8);
        return tips;
    }

    static List<Object> tips(int count) throws Exception {
        List<Object> items = new ArrayList<>();
        for (int i = 1; i <= count; i++) items.add(new JSONObject().put("title", "tip " + i));
        return items;
    }

    /**
     * 480 by 5000 pixels holds every row, so the child count equals the item count. The result
     * lists the rows in order, each followed by a bar separator.
     */
    static String layOutRows(ActivityTips tips) {
        tips.tipsList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        tips.tipsList.layout(0, 0, 480, 5000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < tips.tipsList.getChildCount(); i++) {
            rows.append(((TextView) tips.tipsList.getChildAt(i)).getText().toString().replaceAll("Ad · .*", "Ad")).append(" | ");
        }
        return rows.toString();
    }

    static List<Integer> adPositions(List<Object> items) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof d4.c_2) positions.add(i);
        return positions;
    }

    /**
     * Which adapter is set depends on the ad path taken. Native ads give 10 items with ads at 3
     * and 7, that is, three tips then an ad, twice. Otherwise there are 12 items with ads at 1, 4,
     * 7 and 10: one tip, then an ad and two tips, repeated. Either way item 0 is the first tip and
     * the banner container holds one view.
     */
    @Test
    public void listLoadsFromTheDataHostWithAdsAndBanner() throws Exception {
        ActivityTips tips = openLoaded();
        assertEquals(View.GONE, tips.searchingLayout.getVisibility());
        assertEquals(View.VISIBLE, tips.tipsList.getVisibility());
        TipsAdapter adapter = (TipsAdapter) tips.tipsList.getAdapter();
        if (adapter instanceof NativeTipsAdapter) {
            assertEquals(10, adapter.getItemCount());
            assertTrue(adapter.getItem(3) instanceof NativeAd && adapter.getItem(7) instanceof NativeAd);
        } else {
            assertEquals(List.of(1, 4, 7, 10), adPositions(adapter.items));
        }
        assertEquals("Explore every corner", ((JSONObject) adapter.getItem(0)).getString("title"));
        assertEquals(1, ((RelativeLayout) tips.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void tappingATipOpensItsPage() throws Exception {
        ActivityTips tips = openLoaded();
        layOutRows(tips);
        // The last position is a tip in both layouts, so its row reads Hide in lockers.
        int last = tips.tipsList.getAdapter().getItemCount() - 1;
        TextView row = (TextView) tips.tipsList.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Hide in lockers", row.getText().toString());
        row.performClick();
        // Tapping starts the page screen, and building that screen from the same intent shows the
        // tapped tip.
        Intent page = shadowOf(tips).getNextStartedActivity();
        assertEquals(ActivityContent.class.getName(), page.getComponent().getClassName());
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class, page).setup().get();
        idleUntil(() -> content.itemCount > 0);
        assertEquals("Hide in lockers", content.titleText.getText().toString());
    }

    @Test
    public void failedLoadShowsFailedStateAndTryAgainLoads() throws Exception {
        // Without a data address the fetch fails: the failed layout shows while the searching view
        // and the list are hidden.
        System.clearProperty("tips.data.url");
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        idleUntil(() -> tips.failedLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tips.searchingLayout.getVisibility());
        assertEquals(View.GONE, tips.tipsList.getVisibility());

        // Try again switches straight to the searching state, before the second fetch completes.
        DataHost.start();
        tips.tryAgainButton.performClick();
        assertEquals(View.VISIBLE, tips.searchingLayout.getVisibility());
        assertEquals(View.GONE, tips.failedLayout.getVisibility());
        idleUntil(() -> tips.tipsList.getAdapter() != null);
        assertEquals(View.GONE, tips.failedLayout.getVisibility());
        assertEquals(View.VISIBLE, tips.tipsList.getVisibility());
    }

    /**
     * Dropping tips.json makes the server return its directory listing, which is not a tips
     * document, so loading fails and no adapter is set.
     */
    @Test
    public void aDocumentThatIsNotTheTipsFails() throws Exception {
        System.setProperty("tips.data.url", DataHost.url.replace("tips.json", ""));
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        idleUntil(() -> tips.failedLayout.getVisibility() == View.VISIBLE);
        assertEquals(null, tips.tipsList.getAdapter());
    }

    /**
     * Ads go at index 1 and then at every third index. 10 tips take 5 ads at 1, 4, 7, 10 and 13,
     * for 15 items, while 3 tips still get one ad at 1, for 4 items.
     */
    @Test
    public void adsAreSpreadEvenlyAndOneIsAskedForShortLists() throws Exception {
        ActivityTips tips = openLoaded();
        List<Object> ten = tips(10);
        tips.loadAdMobNativeAds("unit", ten, 0);
        idleUntil(() -> ten.size() == 15);
        assertEquals(List.of(1, 4, 7, 10, 13), adPositions(ten));
        List<Object> three = tips(3);
        tips.loadAdMobNativeAds("unit", three, 0);
        idleUntil(() -> three.size() == 4);
        assertEquals(List.of(1), adPositions(three));
    }

    /**
     * An empty unit makes the ad load fail; the 4 tips stay as they are and are still what the
     * adapter shows.
     */
    @Test
    public void failedAdLoadAndEmptyListsLeaveTheListAsItIs() throws Exception {
        ActivityTips tips = openLoaded();
        List<Object> items = tips(4);
        tips.loadAdMobNativeAds("", items, 0);
        idleUntil(() -> true);
        assertEquals(4, items.size());
        assertEquals(items, ((TipsAdapter) tips.tipsList.getAdapter()).items);

        // Even with one ad waiting, inserting into an empty list adds nothing.
        tips.nativeAds.add(new s4.r60("ad", "body"));
        List<Object> empty = new ArrayList<>();
        ActivityTips.insertAdsIntoList(tips, empty);
        assertEquals(0, empty.size());
    }

    /**
     * The plain list is shown at once. After the looper runs, an ad row follows every third tip,
     * so 7 tips get 2 ads.
     */
    @Test
    public void nativeAdsManagerAdsOrItsErrorThePlainList() throws Exception {
        ActivityTips tips = openLoaded();
        tips.loadFacebookNativeAds("placement", tips(7), 0);
        assertEquals("tip 1 | tip 2 | tip 3 | tip 4 | tip 5 | tip 6 | tip 7 | ", layOutRows(tips));
        idleUntil(() -> true);
        assertEquals("tip 1 | tip 2 | tip 3 | Ad | tip 4 | tip 5 | tip 6 | Ad | tip 7 | ", layOutRows(tips));

        // With an empty placement a NativeTipsAdapter is set first. Once the error arrives it is
        // replaced by a plain TipsAdapter over the 6 tips.
        tips.loadFacebookNativeAds("", tips(6), 0);
        assertTrue(tips.tipsList.getAdapter() instanceof NativeTipsAdapter);
        idleUntil(() -> true);
        assertEquals(TipsAdapter.class, tips.tipsList.getAdapter().getClass());
        assertEquals(6, tips.tipsList.getAdapter().getItemCount());
    }

    /**
     * The button stays hidden while the dialog is up. Five stars open the store page and close the
     * dialog, and back finishes the screen.
     */
    @Test
    public void backClosesAndRatingOpensTheStore() throws Exception {
        ActivityTips tips = openLoaded();
        tips.addButton.performClick();
        assertEquals(View.GONE, tips.addButton.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(5);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.GarsaVel.Poppy.PlayGame", shadowOf(tips).getNextStartedActivity().getDataString());
        tips.backButton.performClick();
        assertTrue(tips.isFinishing());
    }
}
