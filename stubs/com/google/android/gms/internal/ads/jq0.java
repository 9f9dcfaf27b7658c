package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's loader pair: a the configuration, b the loader.
 */
public final class jq0 {
    public final aq0 a;
    public final Object b;

    public jq0(aq0 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
