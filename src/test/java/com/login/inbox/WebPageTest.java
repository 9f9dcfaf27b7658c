/*
 * Checks WebViewActivity as opened from the main screen's first drawer button. It covers the
 * loaded URL and settings, link handling inside the web view, progress, pull-to-refresh and back
 * navigation. It also covers the file chooser round trip through onActivityResult, and downloads
 * through WebDownloadListener with their file names and the storage permission request. openPage()
 * goes through openMain, the button click and the 2000 ms interstitial wait before taking the page
 * intent. The nested shadow supplies FileChooserParams.parseResult for the one test that enables
 * it.
 */
package com.login.inbox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.WebDownloadListener;

import bannerads.BannerView;

import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.activities.MainActivity;
import com.login.inbox.activities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WebPageTest extends AppTestBase {

    private WebViewActivity openPage() throws Exception {
        // firstUrl is the address the tests then expect the web view to have loaded.
        MainActivity main = openMain("{\"buttonOneVisible\":true,\"firstUrl\":\"https://mail.example.com/\",\"appUpdateUrl\":\"admob\"}");
        main.findViewById(R.id.button1).performClick();
        idle(2000);
        return next(main, WebViewActivity.class);
    }

    @Test
    public void pageLoadsTheUrlWithScriptsAndNoActionBar() throws Exception {
        WebViewActivity page = openPage();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals("https://mail.example.com/", web.getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        assertTrue(page.webView.getSettings().getDomStorageEnabled());
        assertFalse(page.getActionBar().isShowing());
        assertTrue(((RelativeLayout) page.findViewById(R.id.bannerAd)).getChildAt(0) instanceof BannerView);

        // A hand-built main-frame GET request with a user gesture on the same host. The client is
        // expected to load it in this web view and return true.
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://mail.example.com/inbox"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.webView, link));
        assertEquals("https://mail.example.com/inbox", web.getLastLoadedUrl());
    }

    @Test
    public void progressRefreshAndBack() throws Exception {
        WebViewActivity page = openPage();
        ShadowWebView web = shadowOf(page.webView);
        // Progress reported to the chrome client is copied into the progress bar.
        web.getWebChromeClient().onProgressChanged(page.webView, 40);
        assertEquals(40, page.progressBar.getProgress());

        SwipeRefreshLayout refresh = page.findViewById(R.id.swipeRefresh);
        // Refreshing is set first so the test can see the listener reload once and clear the
        // refreshing state.
        refresh.setRefreshing(true);
        refresh.listener.onRefresh();
        assertEquals(1, web.getReloadInvocations());
        assertFalse(refresh.refreshing);

        // Back steps through history while the web view can go back, and finishes the screen
        // otherwise.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** The platform's result parsing, which Robolectric's web view lacks. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // An OK result with data yields a one-element array holding its URI; every other
            // result yields null, which the test expects the page callback to receive.
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void fileChooserAnswersThePageOnce() throws Exception {
        WebViewActivity page = openPage();
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;
        // Parameters for a single open of any file type. The activity is expected to start the
        // createIntent result with request code 100.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
        assertTrue(shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, callback, params));
        assertEquals(100, shadowOf(page).getNextStartedActivityForResult().requestCode);

        Uri file = Uri.parse("content://files/1");
        page.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(file));
        // Delivering the same result twice must answer the callback only once.
        page.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{file}, answers.get(0));

        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, callback, params);
        // A cancelled result answers the second chooser with null.
        page.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(1));
    }

    /**
     * Starts a download with the given Content-Disposition and returns the title of the newest
     * request enqueued with DownloadManager, which the test treats as the chosen file name.
     */
    private static String downloadedName(WebViewActivity page, String disposition) {
        DownloadManager manager = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        new WebDownloadListener(page).onDownloadStart("https://mail.example.com/get/file.bin", "agent", disposition, "application/pdf", 10);
        int count = shadowOf(manager).getRequestCount();
        return shadowOf(shadowOf(manager).getRequest(count - 1)).getTitle().toString();
    }

    @Test
    public void downloadsAreEnqueuedWithTheCleanedName() throws Exception {
        WebViewActivity page = openPage();
        // filename* is percent-decoded, so my%20file.pdf becomes my file.pdf.
        assertEquals("my file.pdf", downloadedName(page, "attachment; filename*=UTF-8''my%20file.pdf"));
        assertEquals("Downloading File...", ShadowToast.getTextOfLatestToast());
        assertEquals("a.pdf", downloadedName(page, "inline; filename=\"a.pdf\""));
        // Quotes are stripped and everything up to the last slash or backslash is dropped, so
        // a/b\c.txt gives c.txt.
        assertEquals("c.txt", downloadedName(page, "inline; filename=\"a/b\\c.txt\""));
        assertEquals("b.pdf", downloadedName(page, "attachment; filename=\"b.pdf\""));
        // With no header, the test expects file.pdf: the URL's file.bin with the PDF MIME type's
        // extension.
        assertEquals("file.pdf", downloadedName(page, null));
    }

    @Test
    public void failedDownloadAsksForStorage() throws Exception {
        WebViewActivity page = openPage();
        // DownloadManager requests accept only http and https URIs, so the ftp URL makes the
        // enqueue fail. The test expects a notice and a storage permission request with code 110.
        new WebDownloadListener(page).onDownloadStart("ftp://mail.example.com/file", "agent", "inline; filename=\"a.pdf\"", "application/pdf", 10);
        assertEquals("Permission is required to download the file.", ShadowToast.getTextOfLatestToast());
        assertEquals(110, shadowOf(page).getLastRequestedPermission().requestCode);
        shadowOf(page).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // new int[1] holds 0, which is PERMISSION_GRANTED, yet the answer still ends in the
        // failure notice because the ftp URL cannot be enqueued.
        page.onRequestPermissionsResult(110, null, new int[1]);
        assertEquals("Download failed.", ShadowToast.getTextOfLatestToast());
    }
}
