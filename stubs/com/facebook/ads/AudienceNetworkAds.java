package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's start-up: it only records that it ran.
 */
public final class AudienceNetworkAds {
    public static int initializations;

    private AudienceNetworkAds() {
    }

    /**
     * The SDK's initialize sets up the ad network; this only bumps the count.
     */
    public static void initialize(Context context) {
        initializations++;
    }
}
