package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK listener interface (its methods stand in o20).
 */
public interface l30 {
}
