/*
 * Exercises the main screen reached through openMain. It covers which banner each configured ad
 * network puts into the bannerAd layout and the banner click cap kept in AdClickPrefs with its
 * stored resume time. It also covers hiding the banner on resume, drawer buttons that lead through
 * an interstitial to WebViewActivity, and the loading dialog and drawer. Each test writes counts,
 * flags and resume times before openMain and reads them back after clicks. Tests that go offline
 * restore the connection at the end.
 */
package com.login.inbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import bannerads.BannerView;

import com.facebook.ads.AdView;
import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.MainActivity;
import com.login.inbox.activities.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.AdClickPrefs;

public class MainScreenTest extends AppTestBase {
    /**
     * Built on the same application context the app uses; the tests rely on the screen reading the
     * values written here.
     */
    private final AdClickPrefs prefs = new AdClickPrefs(RuntimeEnvironment.getApplication());

    private static RelativeLayout banner(MainActivity main) {
        return main.findViewById(R.id.bannerAd);
    }

    @Test
    public void bannerLoadsForItsNetwork() throws Exception {
        MainActivity main = openMain("{\"mainAdNetwork\":\"admob\",\"admobBannerId\":\"banner-unit\",\"cpaSlotIndex\":3}");
        // The child at index 0 is the loaded banner view, and an empty layout means no banner was
        // loaded.
        BannerView view = (BannerView) banner(main).getChildAt(0);
        assertEquals("banner-unit", view.adUnitId);
        assertEquals(View.VISIBLE, banner(main).getVisibility());
        view.performClick();
        // One click raises both DataLoading.adFrequencyLimit and the stored banner count from 0 to
        // 1.
        assertEquals(1, DataLoading.adFrequencyLimit);
        assertEquals(1, prefs.getBannerClickCount());

        // Each openMain launches a fresh splash and start screen against the same server with new
        // overrides.
        main = openMain("{\"mainAdNetwork\":\"facebook\",\"mainAdUnitId\":\"none\",\"facebookBannerId\":\"fb-banner\"}");
        assertTrue(((AdView) banner(main).getChildAt(0)).loaded);
        main.finish();
        // The static controller belongs to this last screen, and destroying it must destroy the
        // Facebook banner.
        controller.destroy();
        assertTrue(main.facebookBanner.destroyed);

        main = openMain("{\"mainAdNetwork\":\"other\",\"mainAdUnitId\":\"none\"}");
        // An unrecognised network name leaves the banner layout empty.
        assertEquals(0, banner(main).getChildCount());
    }

    @Test
    public void bannerLimitRules() throws Exception {
        // Flag off: the banner loads only below the cap.
        prefs.setBannerClickCount(3);
        // A stored count of 3 against cpaSlotIndex 3 is not below the cap, so the layout stays
        // empty.
        assertEquals(0, banner(openMain("{\"cpaSlotIndex\":3}")).getChildCount());
        // Flag on: it waits while the resume time is ahead.
        prefs.setBannerLimitReached(true);
        prefs.setBannerResumeTime(System.currentTimeMillis() + 60_000);
        MainActivity main = openMain("{\"cpaSlotIndex\":3}");
        assertEquals(0, banner(main).getChildCount());
        // After the wait, the count and flag reset and the banner loads.
        prefs.setBannerResumeTime(System.currentTimeMillis() - 1);
        main = openMain("{\"cpaSlotIndex\":3}");
        assertEquals(1, banner(main).getChildCount());
        // The test expects adsEnabled to be false, the stored count to be back at 0 and the flag
        // cleared, with the banner loaded.
        assertFalse(DataLoading.adsEnabled);
        assertEquals(0, prefs.getBannerClickCount());
        assertFalse(prefs.isBannerLimitReached());
    }

    /**
     * Clears the stored state and opens a screen with a cap of 2, adDelayMs 2 and the given
     * rewardId. It then clicks twice: the first click keeps the banner and the second reaches the
     * cap and hides it. Returns how far the stored resume time lies past the moment just before
     * the capping click.
     */
    private long capWait(String unit) throws Exception {
        prefs.setBannerClickCount(0);
        prefs.setBannerLimitReached(false);
        prefs.setBannerResumeTime(0);
        MainActivity main = openMain("{\"cpaSlotIndex\":2,\"adDelayMs\":2,\"rewardId\":\"" + unit + "\"}");
        View view = banner(main).getChildAt(0);
        view.performClick();
        assertEquals(View.VISIBLE, banner(main).getVisibility());
        // Read just before the capping click, so the returned wait is the delay plus the click's
        // own duration. The tests allow up to 100 ms for that.
        long now = System.currentTimeMillis();
        view.performClick();
        assertEquals(View.GONE, banner(main).getVisibility());
        return prefs.getBannerResumeTime() - now;
    }

    @Test
    public void bannerClickCapStoresTheWaitPerUnit() throws Exception {
        long wait = capWait("second");
        // With adDelayMs 2 the wait is two units. That gives about 2 000 ms for second, 120 000 ms
        // for minute and 7 200 000 ms for hour.
        assertTrue(wait > 1_000 && wait <= 2_100);
        // While the cap holds, the limit flag is stored and DataLoading.adsEnabled is true.
        assertTrue(prefs.isBannerLimitReached() && DataLoading.adsEnabled);
        wait = capWait("minute");
        assertTrue(wait > 119_000 && wait <= 120_100);
        wait = capWait("hour");
        assertTrue(wait > 7_199_000 && wait <= 7_200_100);
        capWait("day");
        // For the unit day, the test expects no resume time and no limit flag after the capping
        // click.
        assertEquals(0, prefs.getBannerResumeTime());
        assertFalse(prefs.isBannerLimitReached());
    }

    @Test
    public void resumeHidesTheBannerWhileWaiting() throws Exception {
        MainActivity main = openMain("{\"cpaSlotIndex\":3}");
        prefs.setBannerResumeTime(System.currentTimeMillis() + 60_000);
        // The resume time changed after the screen opened, so only a pause and resume through the
        // static controller can make the screen react to it.
        controller.pause().resume();
        assertEquals(View.GONE, banner(main).getVisibility());
        prefs.setBannerResumeTime(0);
        controller.pause().resume();
        assertEquals(View.VISIBLE, banner(main).getVisibility());
    }

    @Test
    public void drawerButtonOpensItsPageAfterTheInterstitial() throws Exception {
        MainActivity main = openMain("{\"buttonTwoVisible\":true,\"buttonTwoText\":\"Yahoo\",\"buttonThreeVisible\":false,"
                + "\"secondUrl\":\"https://mail.example.com/\"}");
        Button button = main.findViewById(R.id.button2);
        assertEquals("Yahoo", button.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.button3).getVisibility());
        // shown is a static counter that carries over from other tests, so the check compares
        // against its value before the click.
        int shown = bannerads.InterstitialAd.shown;
        button.performClick();
        View spinner = main.loadingDialog.findViewById(R.id.progressPupAd);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idle(2000);
        // After 2000 ms the interstitial has shown and the page intent carries the configured URL
        // under the URL extra.
        assertEquals(shown + 1, bannerads.InterstitialAd.shown);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mail.example.com/", page.getStringExtra("URL"));
        // The spinner outlasts the page launch and is gone only after 3000 ms more.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idle(3000);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void drawerButtonOfflineShowsTheNotice() throws Exception {
        MainActivity main = openMain("{\"buttonOneVisible\":true}");
        // Going offline after the screen opened tests the click path, not the launch.
        setOnline(false);
        main.findViewById(R.id.button1).performClick();
        idle(2000);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        setOnline(true);
    }

    @Test
    public void drawerAndLoadingDialog() throws Exception {
        MainActivity main = openMain("{}");
        assertTrue(main.loadingDialog.isShowing());
        // The loading dialog shows when the screen opens and is gone after 3000 ms of looper time.
        idle(3000);
        assertFalse(main.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.parentLayout).getVisibility());
        main.findViewById(R.id.drawerButton).performClick();
        assertTrue(main.drawerOpen);
        assertEquals(View.VISIBLE, main.drawerLayout.getVisibility());
        main.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, main.drawerLayout.getVisibility());
        main.findViewById(R.id.drawerButton).performClick();
        // The first back press only closes the open drawer, and the second finishes the screen.
        main.onBackPressed();
        assertFalse(main.drawerOpen);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
