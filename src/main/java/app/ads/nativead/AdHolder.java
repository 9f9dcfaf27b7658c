/*
 * Bundles the activity, context and per-ad state for one native ad, creating its two preference
 * helpers from the context at construction.
 */
package app.ads.nativead;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.NativeAd;
import com.login.inbox.ads.admob.nativeTemplate.TemplateView;

import prefs.AdClickPrefs;

import helpers.ClickLimitHelper;

public final class AdHolder {
    public final Activity activity;
    public final ClickLimitHelper clickLimitHelper;
    public final Context context;
    public final AdClickPrefs nativeCounterHelper;
    /**
     * Assigned after construction; NativeAdLoadListener renders only when the loaded ad is this
     * same instance.
     */
    public NativeAd nativeAd; 
    public TemplateView templateView;
 
    public boolean loaded = false;


    public AdHolder(final Activity activity, final Context context) {
        this.activity = activity;
        this.context = context;
 
        nativeCounterHelper = new AdClickPrefs(context);
        clickLimitHelper = new ClickLimitHelper(context);
    }
}
