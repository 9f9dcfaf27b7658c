package g4;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger.
 */
public final class g0_2 {
    private static final String TAG = "Ads";

    private g0_2() {
    }

    public static void e(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
