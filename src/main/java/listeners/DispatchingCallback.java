/*
 * Pull-to-refresh listener that reloads the activity's web view and then stops the refresh
 * indicator.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.login.inbox.activities.WebViewActivity;

/**
 * Kind 6: the web page's pull to refresh, which reloads the page and ends the refresh.
 */
public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewActivity activity;
    public final int kind;
    public final SwipeRefreshLayout layout;

    public DispatchingCallback(WebViewActivity activity, int kind, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
        // Called right after reload() starts, so the spinner ends before the page has finished
        // loading.
        layout.setRefreshing(false);
    }
}
