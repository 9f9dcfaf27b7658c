/*
 * Abstract base whose constructor passes two nulls and zero to z9.
 */
package com.google.android.gms.internal.ads;

public abstract class ll extends z9 {
    protected ll() {
        super(null, null, 0);
    }
}
