package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's direct executor.
 */
public final class fs {
    public static final Executor a = Runnable::run;

    private fs() {
    }
}
