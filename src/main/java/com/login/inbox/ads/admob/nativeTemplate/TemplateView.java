/*
 * TextView that shows a native ad's headline and body on two lines and turns a tap on the view
 * into a click on that ad.
 */
package com.login.inbox.ads.admob.nativeTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad: its headline and body. A tap on the view is a click on the ad.
 */
public final class TemplateView extends TextView {
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        // A missing headline or body appears as the text "null".
        setText(ad.headline + "\n" + ad.body);
        // Each call replaces the previous click listener, so taps always go to the newest ad.
        setOnClickListener(view -> ad.performClick());
    }
}
