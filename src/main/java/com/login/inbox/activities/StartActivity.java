/*
 * Start screen that either asks for an app update or sets up ads and entry points. With
 * DataLoading.updateAvailable set, it shows only a non-cancelable update dialog and skips all
 * other setup. Otherwise it loads an interstitial and a native ad for the configured network, and
 * shows a loading dialog that ProgressDismissTask handles after 3500 ms. It also wires the drawer,
 * start and CPA card clicks through StartClickListener. For admob, nativeAdCounter,
 * nativeAdShowing and ClickLimitHelper decide whether a native ad is requested here and whether
 * the template is visible in onResume.
 */
package com.login.inbox.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.b_2;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.facebook.ads.NativeAd;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.bi;
import com.inbox.outlook.and.yahoo.mail.R;
import com.login.inbox.ads.admob.nativeTemplate.TemplateView;

import e4.e0_2;
import e4.j_2;
import e4.m2_2;
import e4.n2_2;
import e4.o_2;
import e4.y2_2;

import g.k_2;

import helpers.ClickLimitHelper;

import prefs.AdClickPrefs;
import prefs.ClickLimitLoader;

import app.ads.InterstitialLoader;
import app.ads.nativead.AdHolder;
import app.ads.nativead.AdClickTask;
import app.ads.nativead.NativeAdLoadListener;
import app.callbacks.ResultCallback;
import app.ui.actions.ProgressDismissTask;
import app.ui.actions.StartClickListener;

import x3.e_2;
import bannerads.BannerRequest;

import platform.RequestConfig;

public class StartActivity extends k_2 {
    /**
     * Copied once at construction; onCreate and onResume call equals on the network, so
     * DataLoading must hold it first.
     */
    public final String startAdUnitIdField = DataLoading.startAdUnitId;
    public final String startAdNetworkField = DataLoading.startAdNetwork;
    public boolean drawerOpen = false;
    public Dialog loadingDialog;
    public RelativeLayout drawerLayout;
    public InterstitialLoader adLoader;
    public AdHolder nativeAdHelper;
    public Button startButton;
    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // In this branch adLoader, nativeAdHelper, loadingDialog and drawerLayout are left null;
        // onResume checks nativeAdHelper for null before using it.
        if (DataLoading.updateAvailable) {
            Dialog updateDialog = new Dialog(this);
            updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back and outside taps do not dismiss it; btn_update with index 2
            // is its only handler here.
            updateDialog.setCancelable(false);
            updateDialog.setContentView(R.layout.update_dialog);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(updateDialog.getWindow().getAttributes());
            // Unlike the full-screen loading dialog, this one wraps its content and sits centred.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            updateDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            updateDialog.getWindow().setAttributes(params);

            ((TextView) updateDialog.findViewById(R.id.title)).setText(DataLoading.updateTitle);
            ((TextView) updateDialog.findViewById(R.id.msg)).setText(DataLoading.updateMessage);
            updateDialog.findViewById(R.id.btn_update).setOnClickListener(new StartClickListener(this, 2));

            updateDialog.show();
        } else {



            new ClickLimitLoader(this, this);

            adLoader = new InterstitialLoader(this, this);
            adLoader.load(startAdUnitIdField);
            nativeAdHelper = new AdHolder(this, this);

            // templateView is set before any load starts, since onResume and the native callbacks
            // read it.
            nativeAdHelper.templateView = findViewById(R.id.admobNativeLayout);
            if (startAdNetworkField.equals("admob")) {
                // Not in the showing state, an ad loads while nativeAdCounter is below
                // nativeAdThreshold; with a threshold of 3, counter 2 loads and counter 3 skips.
                if (DataLoading.nativeAdShowing == false) {
                    Log.d("tag2", "not on not showing native ad time");
                    if (DataLoading.nativeAdCounter < DataLoading.nativeAdThreshold) {
                        Log.d("tagNative", "load native ad");
                        loadAdmobNativeAd();
                    } else {
                        Log.d("tag2", "don't load native ad");

                    }
                } else {
                    Log.d("tag2", "on not showing native ad time");
                    // In the showing state a negative sinceNativeResume() means wait. Zero or more
                    // restarts the cycle from count 0.
                    if (nativeAdHelper.clickLimitHelper.sinceNativeResume() < 0) {
                        // A negative value means the waiting period is not over, so no request is
                        // made and the showing state stays.
                        Log.d("tag2", "don't load native ad");

                    } else {
                        // The static counter and flag and the stored click count and limit flag
                        // are all reset, so the next screen starts counting from 0.
                        DataLoading.nativeAdCounter = 0;
                        DataLoading.nativeAdShowing = false;
                        AdClickPrefs nativeCounter = nativeAdHelper.nativeCounterHelper;
                        nativeCounter.setNativeClickCount(0);
                        nativeCounter.setNativeLimitReached(false);
                        Log.d("tagNative", "load native ad");
                        loadAdmobNativeAd();
                    }
                }
            } else if (startAdNetworkField.equals("facebook")) {

                // For Facebook the NativeAd is loaded at once with no counter check; for any
                // network other than admob or facebook no native ad is requested.
                nativeAdHelper.nativeAd = new com.facebook.ads.NativeAd(this, DataLoading.facebookNativeAdId);
                NativeAdLoadListener nativeLoadListener = new NativeAdLoadListener(nativeAdHelper);
                nativeAdHelper.nativeAd.loadAd(nativeAdHelper.nativeAd.buildLoadAdConfig().withAdListener(nativeLoadListener).build());
            }


            // Same full-screen transparent loading dialog as the main screen, showing progressPup.
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(loadingDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            loadingDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.getWindow().setAttributes(params);
            loadingDialog.findViewById(R.id.progressPup).setVisibility(View.VISIBLE);
            loadingDialog.show();

            drawerLayout = findViewById(R.id.drawerLay);

            // StartClickListener indices used here: 0 and 1 drawer buttons, 2 update, 3 and 4 CPA
            // images, 5 start.
            findViewById(R.id.drawerButton)
                    .setOnClickListener(new StartClickListener(this, 0));
            findViewById(R.id.close)
                    .setOnClickListener(new StartClickListener(this, 1));

            startButton = findViewById(R.id.start);

            // ProgressDismissTask gets this activity and state 0 after 3500 ms.
            new Handler().postDelayed(new ProgressDismissTask(this, initialState), 3500);

            startButton.setOnClickListener(new StartClickListener(this, 5));


            // Card 1 shows its image and card, scale-animates start1, sets the ad text, loads
            // cpaImage1Url into the image with Glide and handles taps with index 3.
            if (DataLoading.cpaCard1Enabled) {
                ImageView img = findViewById(R.id.cpa_image1);
                img.setVisibility(View.VISIBLE);
                findViewById(R.id.card1)
                        .setVisibility(View.VISIBLE);

                Animation starAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleanimation);

                findViewById(R.id.start1)
                        .setAnimation(starAnim);

                ((TextView) findViewById(R.id.adText1))
                        .setText(DataLoading.cpaAdText1);
                // The Glide request builder is made directly from the request manager's fields r
                // and s for a Drawable, then given the URL and the target view.
                p_2 glideRequests = com.bumptech.glide.b_2.b(this).c(this);
                String imageUrl = DataLoading.cpaImage1Url;
                new n_2(glideRequests.r, glideRequests, Drawable.class, glideRequests.s)
                        .y(imageUrl)
                        .A()
                        .w(img);
                img.setOnClickListener(new StartClickListener(this, 3));
            }
            // Card 2 follows the same steps with its own views, stars2 for the animation, and
            // click index 4.
            if (DataLoading.cpaCard2Enabled) {
                ImageView img = findViewById(R.id.cpa_image2);
                img.setVisibility(View.VISIBLE);
                findViewById(R.id.card2)
                        .setVisibility(View.VISIBLE);

                Animation starAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleanimation);

                findViewById(R.id.stars2)
                        .setAnimation(starAnim1);

                ((TextView) findViewById(R.id.adText2))
                        .setText(DataLoading.cpaAdText2);
                p_2 glideRequests = com.bumptech.glide.b_2.b(this).c(this);
                String imageUrl = DataLoading.cpaImage2Url;
                new n_2(glideRequests.r, glideRequests, Drawable.class, glideRequests.s)
                        .y(imageUrl)
                        .A()
                        .w(img);
                img.setOnClickListener(new StartClickListener(this, 4));
            }
        }
        // Runs in both branches, including after the update dialog; the object is not kept.
        new InterstitialLoader(this);

    }

    // Builds the AdMob native ad loader for the native template and requests an ad
    private void loadAdmobNativeAd() {
        String adUnitId = DataLoading.admobNativeAdId;
        b_2 clientFactory = o_2.f.b;
        al adapterCreator = new al();
        clientFactory.getClass();
        // d(this, false) turns the j_2 builder into the e0_2 the listeners are attached to.
        e0_2 loaderBuilder = new j_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        ResultCallback nativeListener = new ResultCallback(16, nativeAdHelper);
        try {
            // Each attach call can throw RemoteException; it is logged and setup goes on without
            // that listener.
            loaderBuilder.v0(new bi(1, nativeListener));
        } catch (RemoteException e) {
            g4.g0_2.k("Failed to add google native ad listener", e);
        }
        // AdClickTask with code 1 is set as the general ad listener, wrapped in y2_2.
        AdClickTask adListener = new AdClickTask(1, nativeAdHelper);
        try {
            loaderBuilder.l3(new y2_2(adListener));
        } catch (RemoteException e) {
            g4.g0_2.k("Failed to set AdListener.", e);
        }
        e_2 nativeLoader;
        try {
            // If building fails, an e_2 over an empty m2_2 stands in, so the request below still
            // has a loader to go to.
            nativeLoader = new e_2(this, loaderBuilder.b());
        } catch (RemoteException e) {
            g4.g0_2.h("Failed to build AdLoader.", e);
            n2_2 emptyLoader = new n2_2();
            nativeLoader = new e_2(this, new m2_2(emptyLoader));
        }
        // The request is sent through whichever loader was built above.
        nativeLoader.a(new BannerRequest(new RequestConfig(21)));
    }

    public final void hideDrawer() {
        Transition transition = new Slide(Gravity.END);
        transition.setDuration(100);
        transition.addTarget(R.id.drawerLay);

        TransitionManager.beginDelayedTransition((RelativeLayout) findViewById(R.id.lay_parent), transition);
        drawerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // Back closes an open drawer and clears drawerOpen; only a later back leaves the screen.
        if (drawerOpen) {
            hideDrawer();
            drawerOpen = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only for admob: a negative sinceNativeResume() hides the template. Otherwise it shows
        // only after the helper reports a loaded ad.
        ClickLimitHelper counter = new ClickLimitHelper(this);
        if (startAdNetworkField.equals("admob")) {
            // The template is shown only once the helper reports a loaded ad; with no ad yet its
            // visibility is left as it is.
            if (counter.sinceNativeResume() < 0 && nativeAdHelper != null) {
                nativeAdHelper.templateView.setVisibility(View.GONE);
            } else if (counter.sinceNativeResume() >= 0) {
                if (nativeAdHelper != null && nativeAdHelper.loaded) {
                    nativeAdHelper.templateView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
