package e4;

import android.support.v4.media.b_2;

/**
 * Stand-in for the ad SDK's client registry: f.b is its client factory.
 */
public final class o_2 {
    public static final o_2 f = new o_2();
    public final b_2 b = new b_2();
}
