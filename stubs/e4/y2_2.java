package e4;

import listeners.AdEventListener;

/**
 * Stand-in for the ad SDK's listener wrapper.
 */
public final class y2_2 {
    public final AdEventListener listener;

    public y2_2(AdEventListener listener) {
        this.listener = listener;
    }
}
