package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's start-thread switches: a the lite executor, b the background one.
 */
public final class kf {
    public static final kf a = new kf();
    public static final kf b = new kf();
    public boolean value;

    public Object j() {
        return value;
    }
}
