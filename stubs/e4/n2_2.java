package e4;

import com.google.android.gms.internal.ads.bi;

/**
 * Stand-in for the ad SDK's native loader settings: the unit, the loaded callback and the click
 * listener. Empty, it loads nothing.
 */
public final class n2_2 {
    public String adUnitId;
    public bi loadedCallback;
    public y2_2 adListener;
}
