package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for Audience Network's banner view: it keeps its placement and whether it was loaded
 * or destroyed, and fetches no ad.
 */
public final class AdView extends TextView implements Ad {
    public final String placementId;
    public final AdSize adSize;
    public boolean loaded;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * The placement id stands as the view's text, where the SDK renders an ad.
     */
    public void loadAd() {
        loaded = true;
        setText(placementId);
    }

    public void destroy() {
        destroyed = true;
    }
}
