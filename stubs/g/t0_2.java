package g;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's action bar: B is set while the app hides it, M0 shows or
 * hides the platform action bar.
 */
public final class t0_2 {
    public final Activity activity;
    public boolean B;

    public t0_2(Activity activity) {
        this.activity = activity;
    }

    public void M0(boolean show) {
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
