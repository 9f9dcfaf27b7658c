/*
 * Checks how the DataLoading splash handles the served config. A good response fills DataLoading's
 * static fields and opens the start screen. A failing or unparsable response shows the try-again
 * button. An offline launch shows that button together with a notice dialog.
 */
package com.login.inbox;

import static org.junit.Assert.*;

import android.view.View;

import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LaunchTest extends AppTestBase {

    @Test
    public void onlineLaunchFillsConfigAndOpensStart() throws Exception {
        StartActivity start = launch("{\"buttonOneText\":\"Mailbox\",\"nativeAdThreshold\":7,\"updateAvailable\":false}");
        // The override values come back through DataLoading's static fields, which shows the
        // served JSON was parsed.
        assertEquals("Mailbox", DataLoading.buttonOneText);
        assertEquals(7, DataLoading.nativeAdThreshold);
        assertTrue(DataLoading.buttonOneVisible);
        assertFalse(start.isFinishing());
    }

    @Test
    public void failedRequestShowsTryAgainAndRetrySucceeds() throws Exception {
        // Status 500 makes the first request fail. The good bytes are saved so the third attempt
        // can restore them.
        serve("{\"buttonTwoText\":\"Retried\"}").status = 500;
        byte[] config = server.config;
        DataLoading splash = Robolectric.buildActivity(DataLoading.class).setup().get();
        waitFor(() -> splash.tryAgainButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.tryAgainButton.getVisibility());

        server.status = 200;
        // A 200 response whose body is not JSON must also count as a failure.
        server.config = "not json".getBytes();
        splash.tryAgainButton.performClick();
        // The click hides the button at once, and it must reappear once the second attempt fails.
        assertEquals(View.GONE, splash.tryAgainButton.getVisibility());
        waitFor(() -> splash.tryAgainButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.tryAgainButton.getVisibility());

        server.config = config;
        splash.tryAgainButton.performClick();
        // With the saved config restored, the third attempt finishes the splash and the served
        // buttonTwoText reaches the static field.
        waitFor(splash::isFinishing);
        next(splash, StartActivity.class);
        assertEquals("Retried", DataLoading.buttonTwoText);
    }

    @Test
    public void offlineShowsTryAgainAndNotice() {
        setOnline(false);
        DataLoading splash = Robolectric.buildActivity(DataLoading.class).setup().get();
        assertFalse(DataLoading.networkAvailable);
        assertEquals(View.VISIBLE, splash.tryAgainButton.getVisibility());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        setOnline(true);
        splash.tryAgainButton.performClick();
        assertEquals(View.GONE, splash.tryAgainButton.getVisibility());
        // networkAvailable is static and would otherwise stay false for later tests in the same
        // process.
        DataLoading.networkAvailable = true;
    }
}
