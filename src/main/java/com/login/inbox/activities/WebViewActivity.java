/*
 * Shows a web page in a WebView, taking its address from the launching intent's "URL" extra, and
 * loads a banner ad through AdManager. onCreate configures the WebView and hands this activity to
 * the refresh listener, the WebViewClient, the download listener and the chrome client. Two fields
 * hold pending work: filePathCallback gets the file-chooser result in onActivityResult for request
 * code 100, and pendingDownload runs in onRequestPermissionsResult once request code 110 is
 * granted. Back presses step through the page history before the activity closes.
 */
package com.login.inbox.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.inbox.outlook.and.yahoo.mail.R;

import listeners.DispatchingCallback;

import webclients.DispatchingWebViewClient;
import webclients.PageChromeClient;

import g.k_2;
import g.t0_2;

import java.util.Objects;

import app.customtabs.AdManager;

import app.ui.actions.WebDownloadListener;

public class WebViewActivity extends k_2 {
    /**
     * Compared with "facebook" in onCreate; any other value leaves adView null when it is passed
     * to loadBanner and when onDestroy runs.
     */
    public final String adNetwork = DataLoading.appUpdateUrl;
    public AdView adView;
    public ProgressBar progressBar;
    public String url;
    /**
     * Cleared after each delivered result, so a second result with code 100 does nothing.
     */
    public ValueCallback filePathCallback;
    /** The download that waits for storage permission (request code 110). */
    public Runnable pendingDownload;
    public WebView webView;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view1);
        // Only the "facebook" network gets an AdView here.
        if (adNetwork.equals("facebook")) {
            adView = new AdView(this, DataLoading.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        }
        new AdManager(this, this).loadBanner(adNetwork, adView);

        // Hide the action bar
        t0_2 actionBar = n();
        Objects.requireNonNull(actionBar);
        if (!actionBar.B) {
            actionBar.B = true;
            actionBar.M0(false);
        }

        // Without extras, url stays null and is passed to loadUrl unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("URL");
        }

        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);

        webView = findViewById(R.id.webview);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(new DispatchingCallback(this, 6, swipeRefreshLayout));

        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");
        // The load starts before the WebViewClient and the remaining settings below are applied.
        webView.loadUrl(url);

        webView.setWebViewClient(new DispatchingWebViewClient(2, this));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        webView.setDownloadListener(new WebDownloadListener(this));

        webView.setWebChromeClient(new PageChromeClient(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // With no chooser waiting, the result is dropped.
            if (filePathCallback == null) {
                return;
            }
            // parseResult gives null when the result is not RESULT_OK, and the callback receives
            // that null.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every check must pass: a missing download, an empty grant array or a denial leaves
        // pendingDownload set.
        if (requestCode == 110 && pendingDownload != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The field is cleared before the download runs, so a second grant callback cannot run
            // it again.
            Runnable download = pendingDownload;
            pendingDownload = null;
            download.run();
        }
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is null unless the network was "facebook".
        if (adView != null)
            adView.destroy();
    }
}
