package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad SDK flag: value holds what it is set to.
 */
public final class he {
    public Object value;

    public he(Object value) {
        this.value = value;
    }
}
