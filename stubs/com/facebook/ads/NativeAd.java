package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Audience Network's native ad. A placement id loads (posted to the main thread),
 * none fails; the ad carries the texts the caller serves in the static fields, and a click on a
 * registered view reaches the listener.
 */
public final class NativeAd implements Ad {
    /**
     * Static, so every NativeAd returns the same texts, where the SDK returns each loaded ad's
     * own.
     */
    public static String title;
    public static String body;
    public static String socialContext;
    public static String callToAction;
    public static String sponsored;

    public final String placementId;
    public final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return title;
    }

    public String getAdBodyText() {
        return body;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsored;
    }

    /**
     * The media and icon views are left untouched, whereas the SDK renders the ad's media and icon
     * into them.
     */
    public void registerViewForInteraction(View adView, MediaView media, MediaView icon, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
            registeredViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    public final class LoadConfig {
        NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
