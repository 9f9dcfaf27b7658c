/*
 * Serves as two unrelated callbacks chosen by the caller: a config-request error listener whose
 * target is a DataLoading activity, and an AdMob native-ad listener whose target is an AdHolder.
 * Each method casts target to the type it needs, so registering an instance for the other role
 * with the wrong target throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import app.ads.nativead.AdHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.login.inbox.activities.DataLoading;

import k2.ErrorListener;

/**
 * Kind 14: the config request's error listener, which shows DataLoading's try-again button.
 * Kind 16: the AdMob native ad's loaded callback, which hands the ad to the holder's template
 * and shows it.
 */
public final class ResultCallback implements ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(Exception error) {
        ((DataLoading) target).tryAgainButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdHolder holder = (AdHolder) target;
        holder.templateView.setNativeAd(ad);
        holder.templateView.setVisibility(View.VISIBLE);
        // Set only after the template shows the ad, so a true flag means the ad is already
        // visible.
        holder.loaded = true;
    }
}
