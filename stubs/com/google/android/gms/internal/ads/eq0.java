package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad settings; x its key.
 */
public final class eq0 {
    public Object x;
}
