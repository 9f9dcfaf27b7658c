package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's loader source.
 */
public final class do0 {
    public final aq0 config;
    public final Executor executor;

    public do0(aq0 config, Executor executor) {
        this.config = config;
        this.executor = executor;
    }
}
