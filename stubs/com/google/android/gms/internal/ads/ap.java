package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK event type.
 */
public final class ap {
}
