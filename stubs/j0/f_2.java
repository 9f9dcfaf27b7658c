package j0;

import android.app.Activity;

/**
 * Stand-in for the splash screen library (before Android 12): a() installs the splash, b() sets the
 * condition that keeps it on screen.
 */
public class f_2 {
    public final Activity activity;
    public boolean installed;
    public a_2 keepOnScreen;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        installed = true;
    }

    public void b(a_2 condition) {
        keepOnScreen = condition;
    }
}
