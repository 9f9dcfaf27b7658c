/*
 * Event listener that forwards ad lifecycle callbacks to one shared jr tracker, stamping each
 * event with SystemClock.elapsedRealtime(). A stores the start time in tracker.k. The handlers t,
 * w, y and a act on the tracker only after that, while k is not -1. Updates run under nested
 * locks, always in the order tracker.d, then stats.a (pr), then counters.f (nr). Whenever it
 * changes a timestamp or an entry, it hands the tracker to tracker.b.b. Many callbacks are empty.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class o00 implements o20, e4.a_2, l30, a20, m10, j40 {
    /**
     * Read only by the cast-and-getClass in A; that line checks only that r is non-null and a
     * z4.b_2, and the time comes from SystemClock.
     */
    public final z4.a_2 r;
    public final jr s;

    public o00 (z4.a_2 r, jr s) {
        this.r = r;
        this.s = s;
    }

    @Override
    public final void A(lp0 event) {
        jr tracker = this.s;
        ((z4.b_2) this.r).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        synchronized (tracker.d) {
            tracker.k = elapsedRealtime;
            // elapsedRealtime counts up from boot and is never negative, so this test passes on
            // every call and the tracker is always pushed.
            if (elapsedRealtime != -1) {
                tracker.b.b(tracker);
            }
        }
    }

    @Override
    public final void B(fc event) {
        jr tracker = this.s;
        synchronized (tracker.d) {
            pr stats = tracker.b;
            // Both fc handlers, B and N, do the same thing: stats.d.b() while both locks are held.
            synchronized (stats.a) {
                stats.d.b();
            }
        }
    }

    @Override
    public final void F(ro event) {
    }

    @Override
    public final void M(fc event) {
    }

    @Override
    public final void N(fc event) {
        jr tracker = this.s;
        synchronized (tracker.d) {
            pr stats = tracker.b;
            synchronized (stats.a) {
                stats.d.b();
            }
        }
    }

    @Override
    public final void a() {
        jr tracker = this.s;
        synchronized (tracker.d) {
            if (tracker.k != -1 && !tracker.c.isEmpty()) {
                ir entry = (ir) tracker.c.getLast();
                // Close the most recent entry only if it is still open
                if (entry.b == -1) {
                    ((z4.b_2) entry.c.a).getClass();
                    // a() closes only the newest entry from y, so if y runs twice before a(), the
                    // older entry stays open.
                    entry.b = SystemClock.elapsedRealtime();
                    tracker.b.b(tracker);
                }
            }
        }
    }

    /**
     * The same timestamp goes into tracker.j and into stats.d.a, so both record the identical time
     * for this event.
     */
    public final void b(e4.a3_2 info) {
        jr tracker = this.s;
        synchronized (tracker.d) {
            ((z4.b_2) tracker.a).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            tracker.j = elapsedRealtime;
            pr stats = tracker.b;
            synchronized (stats.a) {
                stats.d.a(info, elapsedRealtime);
            }
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void g(ap item, String first, String second) {
    }

    @Override
    public final void j(boolean flag) {
    }

    @Override
    public final void m(boolean flag) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void t() {
        jr tracker = this.s;
        synchronized (tracker.d) {
            // g keeps the first t after start; later calls leave g unchanged and only bump
            // counters.j.
            if (tracker.k != -1 && tracker.g == -1) {
                ((z4.b_2) tracker.a).getClass();
                tracker.g = SystemClock.elapsedRealtime();
                tracker.b.b(tracker);
            }
            pr stats = tracker.b;
            synchronized (stats.a) {
                nr counters = stats.d;
                // counters.j increases on every t call, even before A has set k.
                synchronized (counters.f) {
                    counters.j++;
                }
            }
        }
    }

    @Override
    public final void w() {
        jr tracker = this.s;
        synchronized (tracker.d) {
            if (tracker.k != -1) {
                ((z4.b_2) tracker.a).getClass();
                // h is overwritten on each w after start, so it holds the latest call's time.
                tracker.h = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public final void y() {
        jr tracker = this.s;
        synchronized (tracker.d) {
            if (tracker.k != -1) {
                // The new entry gets start time a and goes on the end of tracker.c, where a() can
                // close it.
                ir entry = new ir(tracker);
                ((z4.b_2) tracker.a).getClass();
                entry.a = SystemClock.elapsedRealtime();
                tracker.c.add(entry);
                // tracker.i and counters.i each go up by one per started y, so they stay in step
                // for this tracker.
                tracker.i++;
                pr stats = tracker.b;
                synchronized (stats.a) {
                    nr counters = stats.d;
                    synchronized (counters.f) {
                        counters.i++;
                    }
                }
                tracker.b.b(tracker);
            }
        }
    }
}
