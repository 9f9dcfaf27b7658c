package j0;

import android.app.Activity;

/**
 * Stand-in for the splash screen library on Android 12 and later.
 */
public final class e_2 extends f_2 {
    public e_2(Activity activity) {
        super(activity);
    }
}
