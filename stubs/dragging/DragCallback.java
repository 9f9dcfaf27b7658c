package dragging;

import android.view.View;

/**
 * Stand-in for AndroidX's view drag helper callback.
 */
public abstract class DragCallback {
    public abstract boolean tryCaptureView(View view, int pointerId);

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public void onViewDragStateChanged(int state) {
    }

    /**
     * AndroidX's callback also passes dx and dy after top.
     */
    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
    }
}
