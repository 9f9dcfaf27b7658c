package x3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bannerads.BannerRequest;

import com.google.android.gms.ads.nativead.NativeAd;

import e4.m2_2;
import e4.n2_2;

/**
 * Stand-in for the ad SDK's ad loader: a() answers, on the main thread, with a native ad for a
 * loader that has a unit and a loaded callback.
 */
public final class e_2 {
    public final Context context;
    public final m2_2 loader;

    public e_2(Context context, m2_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(BannerRequest request) {
        n2_2 settings = loader.settings;
        // Nothing is fetched and no failure is reported; the SDK loader reports failures through
        // onAdFailedToLoad.
        if (settings.adUnitId == null || settings.adUnitId.isEmpty() || settings.loadedCallback == null) {
            return;
        }
        NativeAd ad = new NativeAd(settings.adListener == null ? null : settings.adListener.listener);
        new Handler(Looper.getMainLooper()).post(() -> settings.loadedCallback.listener.onNativeAdLoaded(ad));
    }
}
