package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's plain app-open source.
 */
public final class fo0 extends no0 {
}
