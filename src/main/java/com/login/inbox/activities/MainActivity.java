/*
 * Main screen after start, showing ads for the network named in DataLoading.mainAdNetwork.
 * onCreate loads an interstitial, builds a banner (a Facebook AdView only for "facebook") and
 * shows a full-screen loading dialog. HideProgressTask handles that dialog after 3000 ms. Up to
 * three configured buttons and the drawer open and close buttons all use DrawerToggleListener,
 * told apart by indices 0 to 4. Back closes an open drawer first, and onResume shows or hides the
 * admob banner from ClickLimitHelper.
 */
package com.login.inbox.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.inbox.outlook.and.yahoo.mail.R;

import app.customtabs.AdManager;
import app.ads.InterstitialLoader;
import app.ui.actions.DrawerAdTask;
import app.ui.actions.DrawerToggleListener;
import app.ui.actions.HideProgressTask;

import g.k_2;

import helpers.ClickLimitHelper;

import prefs.ClickLimitLoader;

public class MainActivity extends k_2 {

    /**
     * Both values are copied once when the activity is constructed, and onCreate calls equals on
     * the network, so DataLoading must hold them before this screen starts.
     */
    public final String mainAdUnitIdField = DataLoading.mainAdUnitId;
    public final String mainAdNetworkField = DataLoading.mainAdNetwork;


    public AdManager adHelper;
    public AdView facebookBanner;
    public InterstitialLoader adLoader;

    public static final int initialState = 0;

    public Dialog loadingDialog;
    public boolean drawerOpen = false;
    public RelativeLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adLoader = new InterstitialLoader(this, this);
        adLoader.load(mainAdUnitIdField);
        // For any other network facebookBanner stays null and null is what loadBanner receives;
        // onDestroy checks for that.
        if (mainAdNetworkField.equals("facebook")) {
            facebookBanner = new AdView(this, DataLoading.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        }

        adHelper = new AdManager(this, this);
        adHelper.loadBanner(mainAdNetworkField, facebookBanner);

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // The window attributes are copied, then widened to fill the screen with a transparent
        // background, so only the dialog layout's own views show.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(loadingDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(params);
        // progressPup is for this first load; showInterstitialAd later reuses the same dialog with
        // progressPupAd.
        loadingDialog.findViewById(R.id.progressPup).setVisibility(View.VISIBLE);
        loadingDialog.show();

        drawerLayout = findViewById(R.id.drawerLay);

        // HideProgressTask gets this activity and state 0 and runs 3000 ms after onCreate.
        new Handler().postDelayed(new HideProgressTask(this, initialState), 3000);

        // Built only for its constructor's effects; the instance is not kept.
        new ClickLimitLoader(this, this);

        // Each button is shown and labelled only when its flag is set; otherwise the layout's own
        // visibility stays.
        if (DataLoading.buttonOneVisible) {
            Button b = findViewById(R.id.button1);
            b.setVisibility(View.VISIBLE);
            b.setText(DataLoading.buttonOneText);
            b.setOnClickListener(new DrawerToggleListener(this, 0));
        }
        if (DataLoading.buttonTwoVisible) {
            Button b = findViewById(R.id.button2);
            b.setVisibility(View.VISIBLE);
            b.setText(DataLoading.buttonTwoText);
            b.setOnClickListener(new DrawerToggleListener(this, 1));
        }
        if (DataLoading.buttonThreeVisible) {
            Button b = findViewById(R.id.button3);
            b.setVisibility(View.VISIBLE);
            b.setText(DataLoading.buttonThreeText);
            b.setOnClickListener(new DrawerToggleListener(this, 2));
        }
        // Indices 3 and 4 let the drawer open and close buttons share the listener with the
        // content buttons 0 to 2.
        findViewById(R.id.drawerButton)
                .setOnClickListener(new DrawerToggleListener(this, 3));
        findViewById(R.id.close)
                .setOnClickListener(new DrawerToggleListener(this, 4));
    }

    /**
     * The ad progress view shows at once; DrawerAdTask runs with the button identity 2000 ms later.
     */
    public final void showInterstitialAd(int buttonIdentity) {
        loadingDialog.findViewById(R.id.progressPupAd).setVisibility(View.VISIBLE);
        loadingDialog.show();
        // Uses loadingDialog, so this must not run before onCreate has built it.
        new Handler().postDelayed(new DrawerAdTask(this, buttonIdentity, 2), 2000);
    }

    public final void hideDrawer() {
        // beginDelayedTransition starts before the visibility change, so hiding drawerLay animates
        // as a 100 ms slide toward the end edge.
        Transition transition = new Slide(Gravity.END);
        transition.setDuration(100);
        transition.addTarget(R.id.drawerLay);

        TransitionManager.beginDelayedTransition((RelativeLayout) findViewById(R.id.parent), transition);
        drawerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed() {

        // With drawerOpen set, back closes only the drawer and clears the flag; the next back goes
        // to the default handling.
        if (drawerOpen) {
            hideDrawer();
            drawerOpen = false;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The Facebook AdView is destroyed with the activity; it is null for every other network.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only for admob: a negative sinceBannerResume() hides the banner, zero or more shows
        // it. It is read
        // separately by each check.
        ClickLimitHelper counter = new ClickLimitHelper(this);
        if (mainAdNetworkField.equals("admob")) {
            // Example: a result of -5 hides bannerView; 0 or 12 shows it. Both checks also skip
            // when adHelper is null.
            if (counter.sinceBannerResume() < 0 && adHelper != null) {
                ((RelativeLayout) adHelper.bannerView).setVisibility(View.GONE);
            }


            if (counter.sinceBannerResume() >= 0 && adHelper != null) {
                ((RelativeLayout) adHelper.bannerView).setVisibility(View.VISIBLE);

            }
        }
    }
}
