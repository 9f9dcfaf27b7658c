package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app-open ad source.
 */
public class no0 {
}
