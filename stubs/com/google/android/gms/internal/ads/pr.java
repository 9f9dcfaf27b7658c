package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's stats: a its lock, d its counters; b() is told of each tracker change.
 */
public final class pr {
    public final Object a = new Object();
    public final nr d = new nr();
    public int changes;
    public jr last;

    public void b(jr tracker) {
        synchronized (a) {
            changes++;
            last = tracker;
        }
    }
}
