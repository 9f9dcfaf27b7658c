/*
 * Covers the native ad on the start screen through start.nativeAdHelper. It checks the AdMob ad
 * filling the template view, the nativeAdThreshold click cap stored in AdClickPrefs with a resume
 * time, and the Facebook ad filling its own layout. Static fields set on the ad classes before
 * launch decide what the loaded ad contains, and they persist into later tests. The last test
 * hands a separate ad to a new load listener to check that it leaves the layout unchanged.
 */
package com.login.inbox;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import app.ads.nativead.NativeAdLoadListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.StartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import prefs.AdClickPrefs;

public class NativeAdTest extends AppTestBase {
    private final AdClickPrefs prefs = new AdClickPrefs(RuntimeEnvironment.getApplication());

    @Test
    public void admobNativeAdLoadsIntoTheTemplateAndShows() throws Exception {
        NativeAd.servedHeadline = "Headline";
        NativeAd.servedBody = "Body";
        StartActivity start = launch("{\"startAdNetwork\":\"admob\",\"nativeAdThreshold\":3}");
        assertTrue(start.nativeAdHelper.loaded);
        // The template shows the headline and the body joined by a newline.
        assertEquals("Headline\nBody", start.nativeAdHelper.templateView.getText().toString());
        assertEquals(View.VISIBLE, start.nativeAdHelper.templateView.getVisibility());
    }

    @Test
    public void admobNativeAdStopsAtTheThresholdAndWaitsUntilTheResumeTime() throws Exception {
        prefs.setNativeClickCount(3);
        // A stored count of 3 equals the threshold of 3, so no ad loads even though the limit flag
        // is off.
        StartActivity start = launch("{\"startAdNetwork\":\"admob\",\"nativeAdThreshold\":3}");
        assertFalse(start.nativeAdHelper.loaded);

        prefs.setNativeLimitReached(true);
        prefs.setNativeResumeTime(System.currentTimeMillis() + 60_000);
        start = launch("{\"startAdNetwork\":\"admob\",\"nativeAdThreshold\":3}");
        assertFalse(start.nativeAdHelper.loaded);
        assertEquals(View.GONE, start.nativeAdHelper.templateView.getVisibility());

        // A resume time 1 ms in the past ends the wait.
        prefs.setNativeResumeTime(System.currentTimeMillis() - 1);
        start = launch("{\"startAdNetwork\":\"admob\",\"nativeAdThreshold\":3}");
        assertTrue(start.nativeAdHelper.loaded);
        // The ad then loads, and DataLoading's counter and showing flag, along with the stored
        // count and flag, are all cleared.
        assertEquals(0, DataLoading.nativeAdCounter);
        assertFalse(DataLoading.nativeAdShowing);
        assertEquals(0, prefs.getNativeClickCount());
        assertFalse(prefs.isNativeLimitReached());
    }

    @Test
    public void nativeClicksAtTheCapStoreTheWaitAndHideTheTemplate() throws Exception {
        // Threshold 2 makes the second click the capping one. splashText second with splashCount
        // 30 gives an expected wait of about 30 000 ms.
        StartActivity start = launch("{\"startAdNetwork\":\"admob\",\"nativeAdThreshold\":2,\"splashText\":\"second\",\"splashCount\":30}");
        start.nativeAdHelper.templateView.performClick();
        assertEquals(1, prefs.getNativeClickCount());
        assertFalse(prefs.isNativeLimitReached());
        // Read before the capping click. The bounds allow 2 s below and 1 s above 30 000 ms.
        long now = System.currentTimeMillis();
        start.nativeAdHelper.templateView.performClick();
        assertEquals(2, prefs.getNativeClickCount());
        assertTrue(prefs.isNativeLimitReached());
        assertTrue(DataLoading.nativeAdShowing);
        long wait = prefs.getNativeResumeTime() - now;
        assertTrue(wait > 28_000 && wait <= 31_000);
        assertEquals(View.GONE, start.nativeAdHelper.templateView.getVisibility());
    }

    @Test
    public void facebookNativeAdFillsItsLayoutAndIgnoresAStaleAd() throws Exception {
        com.facebook.ads.NativeAd.title = "Advertiser";
        com.facebook.ads.NativeAd.body = "Ad body";
        com.facebook.ads.NativeAd.socialContext = "Social";
        // An empty call to action is expected to leave its view INVISIBLE rather than GONE.
        com.facebook.ads.NativeAd.callToAction = "";
        com.facebook.ads.NativeAd.sponsored = "Sponsored";
        StartActivity start = launch("{\"startAdNetwork\":\"facebook\",\"facebookNativeAdId\":\"placement\"}");
        View layout = start.findViewById(R.id.facebookNativeLayout);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals("Advertiser", ((TextView) start.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Ad body", ((TextView) start.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Social", ((TextView) start.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("Sponsored", ((TextView) start.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals(View.INVISIBLE, start.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals(1, ((android.view.ViewGroup) start.findViewById(R.id.ad_choices_container)).getChildCount());
        // The ad-choices view placed in its container must refer to the helper's current ad
        // object.
        assertSame(start.nativeAdHelper.nativeAd, ((com.facebook.ads.AdOptionsView)
                ((android.view.ViewGroup) start.findViewById(R.id.ad_choices_container)).getChildAt(0)).nativeAd);
        assertTrue(start.findViewById(R.id.native_ad_title).hasOnClickListeners());

        int children = ((android.view.ViewGroup) layout).getChildCount();
        // A new ad object with another placement, delivered to a fresh listener, must leave the
        // layout's child count unchanged.
        new NativeAdLoadListener(start.nativeAdHelper).onAdLoaded(new com.facebook.ads.NativeAd(start, "old"));
        assertEquals(children, ((android.view.ViewGroup) layout).getChildCount());
    }
}
