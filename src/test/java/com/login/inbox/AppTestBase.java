/*
 * Builds the shared Robolectric fixture for the app tests. serve() merges per-test overrides into
 * stubs/config.json and hands the bytes to one ConfigServer that the whole test reuses. launch()
 * runs the DataLoading splash against that server and waits for it to finish, and openMain()
 * continues from the start screen through its start button. next() checks which screen an activity
 * started, builds that screen and keeps its controller in a static field so tests can drive its
 * lifecycle. waitFor, idle and setOnline drive the main looper's clock and the shadowed
 * connectivity state, and the server is stopped after every test.
 */
package com.login.inbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.MainActivity;
import com.login.inbox.activities.StartActivity;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Starts the config server stand-in and the app as its launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Created by the first serve() call and reused by later calls in the same test, so between
     * launches only its config bytes change.
     */
    protected ConfigServer server;
    /** The controller of the screen next() opened last. */
    protected static ActivityController<? extends Activity> controller;

    @After
    public void stopServer() {
        // A test that never called serve() has no server to stop.
        if (server != null) {
            server.stop();
        }
    }

    /** Serves stubs/config.json with the given keys replaced. */
    protected ConfigServer serve(String overrides) throws Exception {
        // Each override key replaces the whole top-level value of that key, and keys the file
        // lacks are added. For example, {"nativeAdThreshold":7} changes only that key and leaves
        // every other value from the file as it is.
        JSONObject config = new JSONObject(Files.readString(Path.of("stubs/config.json")));
        JSONObject changes = new JSONObject(overrides);
        for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            config.put(key, changes.get(key));
        }
        // Built once per test from the app's config_url string resource and the absolute stubs
        // directory.
        if (server == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.config_url);
            server = new ConfigServer(url, Path.of("stubs").toAbsolutePath(), null);
        }
        // Callers may still change config or status on the returned server, as the retry test
        // does, to alter what the next request receives.
        server.config = config.toString().getBytes();
        return server;
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with a 20 ms sleep between checks, so it gives up after roughly
        // four seconds without failing. Callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs any main-looper work that was queued after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the activity started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the shadow's queue, so each started screen can be opened only once.
        // A missing intent, or one aimed at another class, fails with the intent in the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        // setup() runs the lifecycle through resume with the launching intent, so its extras, such
        // as the URL, reach the new screen.
        ActivityController<T> opened = Robolectric.buildActivity(type, intent).setup();
        controller = opened;
        return opened.get();
    }

    protected static void idle(long millis) {
        // Advances the paused main looper's clock and runs the tasks that fall due, so delayed
        // posts fire without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi network as the active one, and offline sets it to
        // null. The state outlasts the test, so tests that go offline set it back.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Presses start on a launched start screen and opens the main screen the interstitial leads to. */
    protected MainActivity openMain(String overrides) throws Exception {
        StartActivity start = launch(overrides);
        start.startButton.performClick();
        // 2000 ms matches the wait the start-screen tests use before the interstitial has shown
        // and the main screen's intent is queued.
        idle(2000);
        return next(start, MainActivity.class);
    }

    /** Launches the splash on the served config and opens the start screen it leads to. */
    protected StartActivity launch(String overrides) throws Exception {
        serve(overrides);
        DataLoading splash = Robolectric.buildActivity(DataLoading.class).setup().get();
        // The splash finishes once the request has been answered, so this covers a real network
        // round trip.
        waitFor(splash::isFinishing);
        return next(splash, StartActivity.class);
    }
}
