/*
 * Checks how a callbacks object feeds a tracker and a stats object, and which app-open source is
 * chosen for each combination of static flags and stored consent. The flags are static, so they
 * are reset after every test. The expected values come from the assertions only.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {

    @After
    public void resetFlags() {
        // Resets the static flags the app-open test changes, so later tests start from the
        // defaults.
        le.J5.value = 0;
        le.s5.value = false;
        le.t5.value = false;
    }

    @Test
    public void lifecycleCallbacksFeedTheTracker() {
        pr stats = new pr();
        jr tracker = new jr(new z4.b_2(), stats);
        o00 callbacks = new o00(new z4.b_2(), tracker);
        callbacks.y();
        callbacks.w();
        // Before A() is called, y() and w() leave the tracker's list empty and h at -1.
        assertTrue(tracker.c.isEmpty());
        assertEquals(-1, tracker.h);

        callbacks.A(new lp0());
        // After A(), the tracker gets a value in k and the stats record one change.
        assertNotEquals(-1, tracker.k);
        assertEquals(1, stats.changes);
        callbacks.y();
        assertEquals(1, tracker.i);
        assertEquals(1, stats.d.i);
        callbacks.a();
        long closed = tracker.c.getLast().b;
        assertNotEquals(-1, closed);
        callbacks.a();
        // A second a() leaves the last entry's b unchanged.
        assertEquals(closed, tracker.c.getLast().b);

        callbacks.t();
        long first = tracker.g;
        callbacks.t();
        // A second t() keeps the first value of g, while j in stats counts both calls.
        assertEquals(first, tracker.g);
        assertEquals(2, stats.d.j);
        callbacks.w();
        assertNotEquals(-1, tracker.h);
        e4.a3_2 info = new e4.a3_2();
        callbacks.b(info);
        assertSame(info, stats.d.request);
        // b() hands the request object to stats along with the tracker's j value.
        assertEquals(tracker.j, stats.d.requestTime);
        callbacks.B(new fc());
        callbacks.N(new fc());
        assertEquals(2, stats.d.events);

        int changes = stats.changes;
        callbacks.F(new ro());
        callbacks.M(new fc());
        callbacks.g(new ap(), "a", "b");
        callbacks.j(true);
        callbacks.o();
        // None of these callbacks change the change count or the event count.
        assertEquals(changes, stats.changes);
        assertEquals(2, stats.d.events);
    }

    private no0 appOpenSource(boolean consent) {
        kr settings = new kr();
        settings.j = consent;
        // The settings are stored globally, so each call overwrites them and the test clears them
        // at the end.
        d4.k_2.A.g.b().p = settings;
        aq0 config = new aq0();
        eq0 adSettings = new eq0();
        adSettings.x = "key";
        config.t = adSettings;
        // The factory ignores its inputs except the config and always labels its result "loader".
        kq0 factory = (format, context, adConfig, callback) -> new jq0(adConfig, "loader");
        return new oo0(RuntimeEnvironment::getApplication, () -> config, () -> factory).h();
    }

    @Test
    public void appOpenSourceNeedsTheCountAndConsent() {
        // With J5 at 0, the default fo0 source is chosen even with consent.
        assertSame(fo0.class, appOpenSource(true).getClass());
        le.J5.value = 1;
        // With J5 at 1 and no consent, the wrapper gets the factory's loader and the config's key.
        wj0 wrapper = (wj0) appOpenSource(false);
        assertEquals("loader", wrapper.loader);
        assertEquals("key", wrapper.key);
        le.s5.value = true;
        // With s5 on and no consent, fo0 is chosen again.
        assertSame(fo0.class, appOpenSource(false).getClass());
        le.t5.value = true;
        // With t5 on and consent, the wrapper is chosen.
        assertSame(wj0.class, appOpenSource(true).getClass());
        d4.k_2.A.g.b().p = null;
        // With no stored settings and a factory that yields null, fo0 is chosen.
        assertSame(fo0.class, new oo0(RuntimeEnvironment::getApplication, aq0::new, () -> null).h().getClass());
    }
}
