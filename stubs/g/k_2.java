package g;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity: the base of the app's screens, with n()
 * giving its action bar.
 */
public class k_2 extends Activity {
    private t0_2 actionBar;

    public t0_2 n() {
        if (actionBar == null) {
            actionBar = new t0_2(this);
        }
        return actionBar;
    }
}
