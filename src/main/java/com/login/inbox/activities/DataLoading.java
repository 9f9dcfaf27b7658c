/*
 * Splash activity that shows the system splash screen, sets up OneSignal and then loads
 * configuration through loadData. loadData checks the active network. When connected, it hides the
 * retry button and queues an h_2 request whose listeners are ConfigResponseListener and
 * ResultCallback. When offline, it shows a notice and the retry button, which calls loadData
 * again. MainActivity and StartActivity read the public static fields.
 */
package com.login.inbox.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.c_2;
import com.bumptech.glide.manager.r_2;
import com.inbox.outlook.and.yahoo.mail.R;
import com.onesignal.t3_2;
import com.onesignal.u3_2;

import app.callbacks.ResultCallback;
import app.model.ConfigResponseListener;
import app.ui.NoConnectionNotice;

import g.k_2;

import j0.a_2;
import j0.e_2;
import j0.f_2;

import k2.l_2;
import k2.m_2;

import l2.h_2;

import u7.b_2;

public class DataLoading extends k_2 {
    public Button tryAgainButton;
    public static String interstitialAdId;
    public static String admobBannerId;
    public static String admobNativeAdId;
    public static String facebookNativeAdId;
    public static String facebookBannerId;
    public static String facebookInterstitialId;
    public static String startAdUnitId;
    public static String startAdNetwork;
    public static String mainAdUnitId;
    public static String mainAdNetwork;
    public static String appUpdateUrl;
    public static String termsUrl;
    public static String privacyUrl;
    public static String supportEmail;
    public static String secondaryAdId;
    public static String rewardId;
    public static String splashText;
    public static String buttonOneText;
    public static String buttonTwoText;
    public static String buttonThreeText;
    public static String firstUrl;
    public static String secondUrl;
    public static String thirdUrl;
    public static boolean buttonOneVisible;
    public static boolean buttonTwoVisible;
    public static boolean buttonThreeVisible;
    public static boolean updateAvailable;
    public static String updateTitle;
    public static String updateMessage;
    public static String promoFlag;
    public static boolean cpaCard1Enabled;
    public static String cpaImage1Url;
    public static String cpaLink1;
    public static String cpaAdText1;
    public static boolean cpaCard2Enabled;
    public static String cpaImage2Url;
    public static String cpaLink2;
    public static String cpaAdText2;
    public static int interstitialShowTimes;
    public static int nativeAdThreshold;
    /**
     * Starts true; only the offline branch of loadData sets it, to false, and nothing here sets it
     * back.
     */
    public static boolean networkAvailable = true;
    public static int cpaSlotIndex;
    public static int adFrequencyLimit;

    public static b_2 adSdkClient;

    public static int clickCount;
    public static boolean interstitialAdShowFlag;
    public static boolean nativeAdShowing;
    public static boolean adsEnabled;
    public static int adDelayMs;
    public static int splashCount;
    public static int nativeAdCounter;
    public static int adLoadCount;

    public static boolean adClickFlag;
    public static r_2 requestManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        f_2 splashScreen;
        // Android 12 (API S) and newer use e_2, older releases f_2; both are driven through the
        // same a() and b() calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new e_2(this);
        } else {
            splashScreen = new f_2(this);
        }
        splashScreen.a();
        setContentView(R.layout.first);
        splashScreen.b(new a_2(21));

        tryAgainButton = findViewById(R.id.try_again_button);
        // Both OneSignal log levels are set before initialization, so they apply to it too.
        u3_2.g = t3_2.VERBOSE;
        u3_2.f = t3_2.NONE;

        // OneSignal Initialization
        u3_2.y(this);
        u3_2.O("YOUR_ONESIGNAL_APP_ID");
        loadData();

        // Each tap runs the whole connectivity check again rather than resending an old request.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    public final void loadData() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, with no active network, counts as offline, the same as a network
        // that is not connected.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            tryAgainButton.setVisibility(View.GONE);
            m_2 mRequestQueue = c_2.t(this);
            Log.d("TAG_JSON", "here 0");
            l_2 request = new h_2(
                    new ConfigResponseListener(this),
                    new ResultCallback(14,this)
            );
            // Add the request to the queue
            request.y = mRequestQueue;
            // The steps run in order: link the request to the queue, record it in the set under
            // its lock, give it the next number from the atomic counter, mark it, call a() on the
            // queue, then put it in d when z is false or c when true.
            synchronized (mRequestQueue.b) {
                mRequestQueue.b.add(request);
            }
            request.x = mRequestQueue.a.incrementAndGet();
            request.a("add-to-queue");
            mRequestQueue.a();
            if (!request.z) {
                mRequestQueue.d.add(request);
            } else {
                mRequestQueue.c.add(request);
            }
        }

        else {
            // After offline, a later successful retry hides the button again but leaves
            // networkAvailable false.
            networkAvailable = false;
            tryAgainButton.setVisibility(View.VISIBLE);
            // The notice is built, titled, given a message and button, then shown, one call per
            // step.
            NoConnectionNotice offlineHelper = new NoConnectionNotice(this);
            offlineHelper.create();
            offlineHelper.setTitle();
            offlineHelper.setMessage();
            offlineHelper.setButton();
            offlineHelper.show();
        }
    }
}
