/*
 * Static helper that asks the given activity to request the listed permissions under a request
 * code.
 */
package activityutil;

import android.app.Activity;

public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
