/*
 * WebViewClient that loads every link the page follows inside the same web view instead of handing
 * it to another app.
 */
package webclients;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.login.inbox.activities.WebViewActivity;

/**
 * Kind 2: keeps every link the page follows inside the web view.
 */
public final class DispatchingWebViewClient extends WebViewClient {
    public final int kind;
    public final WebViewActivity activity;

    public DispatchingWebViewClient(int kind, WebViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every scheme passes through here, including non-web ones, since the URL is never
        // checked.
        view.loadUrl(request.getUrl().toString());
        // Returning true tells WebView the app has handled the URL, so its own navigation is
        // cancelled in favour of the loadUrl call above.
        return true;
    }
}
