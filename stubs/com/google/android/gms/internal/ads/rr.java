package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad SDK's executors.
 */
public final class rr {
    public static final Executor a = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ads-lite"));
    public static final Executor b = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ads-background"));

    private rr() {
    }
}
