package bannerads;

/**
 * Stand-in for the ad SDK's interstitial callbacks: loaded, then done (closed, or failed to load).
 */
public interface FullScreenCallback {
    void onAdLoaded(InterstitialAd ad);

    void onAdDone();
}
