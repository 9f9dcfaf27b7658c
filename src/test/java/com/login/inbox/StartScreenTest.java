/*
 * Drives the start screen reached by launch(). It covers the update dialog that replaces the
 * loading dialog, the two configured link cards and how their links become view intents, and the
 * drawer with back presses. It also covers the start button's interstitial and offline paths, the
 * loading dialog's timing, and stored click limits being copied into DataLoading's static fields.
 * opened() reads the data URI of the next started intent, so each click is checked against the
 * intent it queued.
 */
package com.login.inbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.MainActivity;
import com.login.inbox.activities.StartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import prefs.AdClickPrefs;

public class StartScreenTest extends AppTestBase {

    private static Uri opened(StartActivity start) {
        // Removes the intent from the shadow's queue, so consecutive calls read consecutive
        // clicks. It throws if the click started nothing.
        return shadowOf(start).getNextStartedActivity().getData();
    }

    @Test
    public void pendingUpdateShowsOnlyTheDialogAndItsButtonOpensTheStore() throws Exception {
        StartActivity start = launch("{\"updateAvailable\":true,\"updateTitle\":\"New\",\"updateMessage\":\"Get it\",\"promoFlag\":\"com.example.app\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Get it", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // With an update pending, no loading dialog is created.
        assertNull(start.loadingDialog);
        dialog.findViewById(R.id.btn_update).performClick();
        // The update button opens a market details URI built from promoFlag.
        assertEquals("market://details?id=com.example.app", opened(start).toString());
    }

    @Test
    public void linksOpenAsWebPagesStoreIdsOrTheStoreWebPage() throws Exception {
        StartActivity start = launch("{\"cpaCard1Enabled\":true,\"cpaLink1\":\"https://example.com/a\",\"cpaCard2Enabled\":true,\"cpaLink2\":\"com.example.b\"}");
        start.findViewById(R.id.cpa_image1).performClick();
        // A web URL opens as given.
        assertEquals("https://example.com/a", opened(start).toString());
        start.findViewById(R.id.cpa_image2).performClick();
        // A bare package name becomes a market details URI.
        assertEquals("market://details?id=com.example.b", opened(start).toString());

        // With nothing to handle market links, the store's web page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String page = "https://play.google.com/store/apps/details?id=com.example.b";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        start.findViewById(R.id.cpa_image2).performClick();
        assertEquals(page, opened(start).toString());
    }

    @Test
    public void drawerOpensClosesAndBackLeavesWhenClosed() throws Exception {
        StartActivity start = launch("{}");
        start.findViewById(R.id.drawerButton).performClick();
        assertEquals(View.VISIBLE, start.drawerLayout.getVisibility());
        start.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, start.drawerLayout.getVisibility());
        start.findViewById(R.id.drawerButton).performClick();
        // Back with the drawer open closes it and keeps the screen, and the next back finishes it.
        start.onBackPressed();
        assertFalse(start.drawerOpen);
        assertEquals(View.GONE, start.drawerLayout.getVisibility());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void enabledCpaCardShowsTextStarsAndLoadedImage() throws Exception {
        StartActivity start = launch("{\"cpaCard1Enabled\":true,\"cpaAdText1\":\"Offer\",\"cpaCard2Enabled\":false}");
        assertEquals(View.VISIBLE, start.findViewById(R.id.card1).getVisibility());
        assertEquals("Offer", ((TextView) start.findViewById(R.id.adText1)).getText().toString());
        // The star view of an enabled card carries an animation.
        assertNotNull(start.findViewById(R.id.start1).getAnimation());
        assertEquals(View.GONE, start.findViewById(R.id.card2).getVisibility());
        ImageView image = start.findViewById(R.id.cpa_image1);
        // The card image arrives asynchronously, so the test polls until a drawable is set.
        waitFor(() -> image.getDrawable() != null);
        assertEquals(16, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void startButtonShowsTheInterstitialThenOpensMain() throws Exception {
        StartActivity start = launch("{\"startAdUnitId\":\"admob\",\"interstitialAdId\":\"unit\"}");
        // shown is static and carries over from other tests, so it is compared with its value
        // before the click.
        int shown = bannerads.InterstitialAd.shown;
        start.startButton.performClick();
        View spinner = start.loadingDialog.findViewById(R.id.progressPupAd);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // 2000 ms of looper time lets the interstitial show, the spinner hide and the dialog
        // close, and the main screen intent is then queued for next().
        idle(2000);
        assertEquals(shown + 1, bannerads.InterstitialAd.shown);
        assertEquals(View.GONE, spinner.getVisibility());
        assertFalse(start.loadingDialog.isShowing());
        next(start, MainActivity.class);
    }

    @Test
    public void startButtonOfflineShowsTheNotice() throws Exception {
        StartActivity start = launch("{}");
        setOnline(false);
        start.startButton.performClick();
        idle(2000);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Offline, the start button starts no screen at all.
        assertNull(shadowOf(start).getNextStartedActivity());
        setOnline(true);
    }

    @Test
    public void loadingDialogGoesAfterThreeAndAHalfSeconds() throws Exception {
        StartActivity start = launch("{}");
        assertTrue(start.loadingDialog.isShowing());
        assertEquals(View.INVISIBLE, start.findViewById(R.id.parentLayout).getVisibility());
        // 3500 ms of looper time passes before the dialog closes and the parent layout turns
        // visible.
        idle(3500);
        assertFalse(start.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, start.findViewById(R.id.parentLayout).getVisibility());
    }

    @Test
    public void storedClickLimitsComeBackWhenTheScreenOpens() throws Exception {
        AdClickPrefs prefs = new AdClickPrefs(RuntimeEnvironment.getApplication());
        prefs.setBannerClickCount(2);
        prefs.setBannerLimitReached(true);
        prefs.setNativeClickCount(4);
        prefs.setNativeLimitReached(true);
        // Opening the screen copies the stored banner values into adFrequencyLimit and adsEnabled,
        // and the native values into nativeAdCounter and nativeAdShowing.
        launch("{\"startAdNetwork\":\"none\"}");
        assertEquals(2, DataLoading.adFrequencyLimit);
        assertTrue(DataLoading.adsEnabled);
        assertEquals(4, DataLoading.nativeAdCounter);
        assertTrue(DataLoading.nativeAdShowing);
    }
}
