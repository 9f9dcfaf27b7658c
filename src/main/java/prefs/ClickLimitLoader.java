/*
 * Copies stored click-limit values into DataLoading's static fields when constructed, then keeps
 * no state.
 */
package prefs;

import android.app.Activity;
import android.content.Context;

import com.login.inbox.activities.DataLoading;

/**
 * Brings the stored click-limit state back into DataLoading when a screen opens.
 */
public final class ClickLimitLoader {
    public ClickLimitLoader(Activity activity, Context context) {
        AdClickPrefs prefs = new AdClickPrefs(context);
        // The mapping goes by the code as written: the banner click count goes into
        // adFrequencyLimit, and the banner limit flag goes into adsEnabled.
        DataLoading.adFrequencyLimit = prefs.getBannerClickCount();
        DataLoading.adsEnabled = prefs.isBannerLimitReached();
        DataLoading.nativeAdCounter = prefs.getNativeClickCount();
        DataLoading.nativeAdShowing = prefs.isNativeLimitReached();
    }
}
