package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad configuration; t its settings.
 */
public final class aq0 {
    public Object t;
}
