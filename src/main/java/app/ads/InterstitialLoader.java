/*
 * Loads one interstitial per load() call from either of two ad networks and turns every way the ad
 * can end into one onAdDone() call. Callers set adListener first and then call load(). Both
 * networks' load callbacks show the ad only while a listener is set. Their close and error
 * callbacks, like an unknown unit, all go through onAdDone(), which runs the listener once and
 * clears it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.nativead.DeferredAction;

import bannerads.BannerRequest;
import bannerads.FullScreenCallback;
import bannerads.InterstitialAd;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.login.inbox.activities.DataLoading;

import platform.RequestConfig;

/**
 * The interstitial helper. load(unit) loads the unit's interstitial; with adListener set, the ad
 * shows once loaded and the listener runs when it closes or fails. A unit it can't load runs the
 * listener at once.
 */
public final class InterstitialLoader implements FullScreenCallback, InterstitialAdListener {
    public final Activity activity;
    public final Context context;
    /**
     * Shared by both networks' callbacks; while it is null, a loaded ad is never shown and
     * onAdDone() does nothing.
     */
    public DeferredAction adListener;

    public InterstitialLoader(Activity activity) {
        this(activity, activity);
    }

    public InterstitialLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final void load(String unit) {
        if ("admob".equals(unit)) {
            new InterstitialAd(context, DataLoading.interstitialAdId).load(new BannerRequest(new RequestConfig(21)), this);
        } else if ("facebook".equals(unit)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, DataLoading.facebookInterstitialId);
            ad.setAdListener(this);
            ad.loadAd();
        } else {
            // A null or unrecognized unit ends here with no network call, so the listener runs
            // synchronously inside load().
            onAdDone();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (adListener != null) {
            ad.show(activity);
        }
    }

    @Override
    public void onAdDone() {
        // The field is cleared before the listener runs. A listener that sets a new adListener
        // keeps it, and a later close or error callback for the same ad cannot run the old
        // listener a second time.
        DeferredAction listener = adListener;
        adListener = null;
        if (listener != null) {
            listener.run();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (adListener != null) {
            ((com.facebook.ads.InterstitialAd) ad).show();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        onAdDone();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        onAdDone();
    }
}
