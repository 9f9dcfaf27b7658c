package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's merged callback.
 */
public final class o8_2 {
    public final int kind;
    public final Object target;

    public o8_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
