/*
 * Starts the app through onCreate and checks three effects: the cache is emptied, Audience Network
 * is initialised on every start, and the i2_2 manager starts only once. That one start wires a
 * listener, an adapter creator and, when g is set, a configuration into its Remote f. The manager
 * and the kf and le flags are static, so they are reset around each test.
 */
package com.login.inbox.utilities;

import static org.junit.Assert.*;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.le;

import e4.i2_2;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassAppTest {
    private final ClassApp app = (ClassApp) RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() {
        i2_2.instance = null;
    }

    @After
    public void resetFlags() {
        // Left on, these flags would move later tests' starts off the calling thread.
        kf.a.value = false;
        kf.b.value = false;
        le.g9.value = false;
    }

    @Test
    public void startEmptiesTheCache() throws Exception {
        File dir = new File(app.getCacheDir(), "pages");
        assertTrue(dir.mkdirs());
        Files.writeString(new File(dir, "a.html").toPath(), "x");
        Files.writeString(new File(app.getCacheDir(), "b.txt").toPath(), "y");
        app.onCreate();
        // Zero entries means the nested directory went too, not only the loose file.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void adsStartOnceOnTheCallingThread() {
        // The count is static and never reset, so only the increase is checked.
        int initializations = AudienceNetworkAds.initializations;
        i2_2 manager = i2_2.b();
        app.onCreate();
        assertTrue(manager.d);
        assertEquals(Thread.currentThread().getName(), manager.startThread);
        assertSame(manager, manager.f.listener.manager);
        assertNotNull(manager.f.adapterCreator);
        assertNull(manager.f.configuration);

        // On the second start the fresh Remote gets no listener, so the manager is not started
        // twice, yet initialize still runs each time.
        manager.f = new i2_2.Remote();
        app.onCreate();
        assertNull(manager.f.listener);
        assertEquals(initializations + 2, AudienceNetworkAds.initializations);
    }

    @Test
    public void requestConfigurationIsSentUnlessBothValuesAreUnset() {
        i2_2 manager = i2_2.b();
        manager.g.b = 1;
        app.onCreate();
        assertSame(manager.g, manager.f.configuration.config);
    }

    @Test
    public void remoteFailureIsLoggedAndStartGoesOn() {
        i2_2 manager = i2_2.b();
        manager.f = new i2_2.Remote();
        manager.f.failing = true;
        app.onCreate();
        assertNull(manager.f.listener);
        assertTrue(manager.d);
    }

    @Test
    public void flagsMoveTheStartToABackgroundExecutor() throws Exception {
        le.g9.value = true;
        kf.b.value = true;
        i2_2 manager = i2_2.b();
        app.onCreate();
        // The start runs on another thread, so d is polled for up to a second first.
        for (int i = 0; i < 100 && !manager.d; i++) {
            Thread.sleep(10);
        }
        assertEquals("ads-background", manager.startThread);

        kf.a.value = true;
        // Dropping the finished manager lets the second start pick up the added kf.a flag.
        i2_2.instance = null;
        manager = i2_2.b();
        app.onCreate();
        for (int i = 0; i < 100 && !manager.d; i++) {
            Thread.sleep(10);
        }
        assertEquals("ads-lite", manager.startThread);
    }
}
