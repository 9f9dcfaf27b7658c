/*
 * Drives one full run of the app under Robolectric. It raises the config server, fixes the texts
 * the native ad stubs hand out and launches DataLoading. It then follows every activity each
 * screen starts, printing visible texts and any showing dialog, until a screen starts nothing.
 */
package com.login.inbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): serves -Dconfig (stubs/config.json by default) from the config server
 * stand-in at the config_url setting, launches the app as its launcher does and prints each screen
 * it reaches. -Doffline=true starts with no network; -Dstatus=500 makes the server fail.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigServer server = new ConfigServer(app.getString(R.string.config_url), Path.of("stubs").toAbsolutePath(),
                Files.readAllBytes(Path.of(System.getProperty("config", "stubs/config.json"))));
        server.status = Integer.getInteger("status", 200);
        if (Boolean.getBoolean("offline")) {
            // Clearing the active network info leaves the connectivity service reporting no
            // network.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // Native ads read these static texts, so they are set before the first screen can load
        // one.
        com.facebook.ads.NativeAd.title = "Sample advertiser";
        com.facebook.ads.NativeAd.body = "Sample native ad";
        com.facebook.ads.NativeAd.callToAction = "Install";
        com.google.android.gms.ads.nativead.NativeAd.servedHeadline = "Sample native ad";
        com.google.android.gms.ads.nativead.NativeAd.servedBody = "Sample body";

        Activity splash = Robolectric.buildActivity(DataLoading.class).setup().get();
        AppTestBase.waitFor(splash::isFinishing);
        Activity screen = splash;
        print(screen);
        // Robolectric removes the intent it returns, so each started activity is followed once and
        // the loop ends when a screen starts nothing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            // The intent is passed on so the new screen gets its extras, and setup() takes it from
            // create through resume.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Advances the main looper four seconds, running posted and delayed work such as the
            // stub ads' load callbacks before the screen is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            AppTestBase.waitFor(() -> false);
            print(screen);
            next = shadowOf(screen).getNextStartedActivity();
        }
        server.stop();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            texts(dialog.getWindow().getDecorView());
        }
    }

    private static void texts(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, indented under the screen name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
