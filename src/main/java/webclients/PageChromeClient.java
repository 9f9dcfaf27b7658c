/*
 * WebChromeClient that mirrors page load progress into the activity's progress bar and routes file
 * inputs to a system chooser. The chooser's result arrives in the activity's onActivityResult
 * under request code 100, which must pass it to the stored callback.
 */
package webclients;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.login.inbox.activities.WebViewActivity;

/**
 * The web page's chrome: its progress goes into the progress bar, and a file input opens the
 * chooser under request code 100, which onActivityResult answers.
 */
public final class PageChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public PageChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // WebView reports progress from 0 to 100.
        activity.progressBar.setProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A second file input replaces the stored callback before the first is answered.
        activity.filePathCallback = filePathCallback;
        activity.startActivityForResult(fileChooserParams.createIntent(), 100);
        // Returning true commits the app to calling the callback, with null if the user cancels.
        return true;
    }
}
