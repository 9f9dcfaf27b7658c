package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app settings; j the app-open consent.
 */
public final class kr {
    public boolean j;
}
