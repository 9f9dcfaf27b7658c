package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native-ad-loaded wrapper.
 */
public final class bi {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public bi(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
