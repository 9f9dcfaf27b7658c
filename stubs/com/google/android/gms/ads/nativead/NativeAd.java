package com.google.android.gms.ads.nativead;

import listeners.AdEventListener;

/**
 * Stand-in for the ad SDK's native ad: it carries the texts the caller serves (servedHeadline,
 * servedBody) and hands a click to its ad listener.
 */
public final class NativeAd {
    public static String servedHeadline;
    public static String servedBody;

    /**
     * The headline and body are copied from the static fields when the ad is built, unlike the
     * SDK's getHeadline() and getBody().
     */
    public final String headline = servedHeadline;
    public final String body = servedBody;
    public final AdEventListener clickListener;

    public NativeAd(AdEventListener clickListener) {
        this.clickListener = clickListener;
    }

    public void performClick() {
        if (clickListener != null) {
            clickListener.run();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
