package viewcompat;

import android.view.View;

/**
 * Stand-in for AndroidX's view compat layout check.
 */
public final class LayoutState {
    private LayoutState() {
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
