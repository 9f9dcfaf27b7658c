package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's pull-to-refresh layout: it keeps its listener and refreshing state; a
 * pull is a call of the listener.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public OnRefreshListener listener;
    public boolean refreshing;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    /**
     * Only records the flag; AndroidX's layout also shows or hides its spinner.
     */
    public void setRefreshing(boolean isRefreshing) {
        refreshing = isRefreshing;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
