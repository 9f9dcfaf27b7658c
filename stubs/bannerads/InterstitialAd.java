package bannerads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial: a unit id loads (posted to the main thread), none fails;
 * show() counts the showing and the ad closes at once.
 */
public final class InterstitialAd {
    public static int shown;
    public final Context context;
    public final String adUnitId;
    private FullScreenCallback callback;

    public InterstitialAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * The SDK fetches a real ad here, which can fail even with a valid unit id.
     */
    public void load(BannerRequest request, FullScreenCallback loadCallback) {
        callback = loadCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdDone();
            } else {
                callback.onAdLoaded(this);
            }
        });
    }

    public void show(Activity activity) {
        shown++;
        new Handler(Looper.getMainLooper()).post(callback::onAdDone);
    }
}
