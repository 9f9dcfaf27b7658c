package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's wrapped source.
 */
public final class go0 {
    public final fo0 source;

    public go0(fo0 source) {
        this.source = source;
    }
}
