package com.google.android.gms.internal.ads;

/**
 * Stand-in for a tracker entry: a opened, b closed (-1 while open), c its tracker.
 */
public final class ir {
    public long a = -1;
    public long b = -1;
    public final jr c;

    public ir(jr tracker) {
        c = tracker;
    }
}
