package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's app-open loader wrapper: it keeps what it is built from.
 */
public final class wj0 extends no0 {
    public final go0 fallback;
    public final do0 source;
    public final Object loader;
    public final Object key;
    public final Executor executor;

    public wj0(go0 fallback, do0 source, Object loader, Object key, Executor executor) {
        this.fallback = fallback;
        this.source = source;
        this.loader = loader;
        this.key = key;
        this.executor = executor;
    }
}
