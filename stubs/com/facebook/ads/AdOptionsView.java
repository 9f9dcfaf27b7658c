package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Audience Network's AdChoices view.
 */
public final class AdOptionsView extends View {
    public final NativeAd nativeAd;

    /**
     * The layout argument is ignored and no AdChoices icon is drawn.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
        this.nativeAd = nativeAd;
    }
}
