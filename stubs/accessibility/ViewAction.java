package accessibility;

import android.view.View;

/**
 * Stand-in for AndroidX's accessibility view command.
 */
public interface ViewAction {
    boolean onClick(View view);
}
