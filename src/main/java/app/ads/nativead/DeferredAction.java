/*
 * Callback interface that InterstitialLoader runs once an interstitial's flow has ended.
 */
package app.ads.nativead;

/**
 * Work that waits for an ad to finish (closed, failed or never loaded).
 */
public interface DeferredAction {
    void run();
}
