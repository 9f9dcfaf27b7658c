package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's base class of ll.
 */
public abstract class z9 {
    public final Object first;
    public final Object second;
    public final int flags;

    protected z9(Object first, Object second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
