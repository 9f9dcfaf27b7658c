package e4;

import x3.p_2;

/**
 * Stand-in for the ad SDK's request configuration parcel.
 */
public final class t2_2 {
    public final p_2 config;

    public t2_2(p_2 config) {
        this.config = config;
    }
}
