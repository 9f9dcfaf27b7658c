package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's factory.
 */
public interface we1 {
    Object h();
}
