package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's provider.
 */
public interface cf1 {
    Object h();
}
