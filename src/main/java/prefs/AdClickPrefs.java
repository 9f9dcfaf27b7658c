/*
 * Saves click-limit state for banner and native ads in a private SharedPreferences file, under one
 * set of keys per ad type. Getters fall back to 0, false and 0 when nothing is stored. Each setter
 * opens its own editor and calls apply(), which updates memory at once and writes to disk in the
 * background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The click-limit state of the banner and native ads, kept across starts.
 */
public final class AdClickPrefs {
    public final SharedPreferences preferences;

    public AdClickPrefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences("ad_click_limits", Context.MODE_PRIVATE);
    }

    public int getBannerClickCount() {
        return preferences.getInt("banner_clicks", 0);
    }

    public void setBannerClickCount(int count) {
        preferences.edit().putInt("banner_clicks", count).apply();
    }

    public boolean isBannerLimitReached() {
        return preferences.getBoolean("banner_limit", false);
    }

    public void setBannerLimitReached(boolean reached) {
        preferences.edit().putBoolean("banner_limit", reached).apply();
    }

    public long getBannerResumeTime() {
        // A default of 0 puts the resume time in the past, so no wait is in effect until a time is
        // stored.
        return preferences.getLong("banner_resume", 0);
    }

    public void setBannerResumeTime(long time) {
        // The value is compared against System.currentTimeMillis(), so it is in epoch
        // milliseconds.
        preferences.edit().putLong("banner_resume", time).apply();
    }

    public int getNativeClickCount() {
        return preferences.getInt("native_clicks", 0);
    }

    public void setNativeClickCount(int count) {
        preferences.edit().putInt("native_clicks", count).apply();
    }

    public boolean isNativeLimitReached() {
        return preferences.getBoolean("native_limit", false);
    }

    public void setNativeLimitReached(boolean reached) {
        preferences.edit().putBoolean("native_limit", reached).apply();
    }

    public long getNativeResumeTime() {
        return preferences.getLong("native_resume", 0);
    }

    public void setNativeResumeTime(long time) {
        preferences.edit().putLong("native_resume", time).apply();
    }
}
