/*
 * Compares the current wall-clock time with the stored resume times, one each for banner and
 * native ads.
 */
package helpers;

import android.content.Context;

import prefs.AdClickPrefs;

/**
 * Tells whether the wait after a click cap is over: negative while now is before the stored resume
 * time, zero or more once it has passed.
 */
public final class ClickLimitHelper {
    public final AdClickPrefs prefs;

    public ClickLimitHelper(Context context) {
        prefs = new AdClickPrefs(context);
    }

    /** Banner wait. */
    public int sinceBannerResume() {
        // Long.compare gives only -1, 0 or 1. With nothing stored, the resume time defaults to 0,
        // so the result is 1.
        return Long.compare(System.currentTimeMillis(), prefs.getBannerResumeTime());
    }

    /** Native ad wait. */
    public int sinceNativeResume() {
        // Same as the banner check but against the native resume time; for example, a resume time
        // one minute ahead gives -1.
        return Long.compare(System.currentTimeMillis(), prefs.getNativeResumeTime());
    }
}
