/*
 * Counts a click on a banner ad or a native ad and, once the count reaches a threshold held in
 * static DataLoading fields, stores a resume time and a limit flag and hides the ad view. The
 * constructor's kind picks the branch and fixes what target must be: an AdManager for kind 0, an
 * AdHolder for anything else. Each click stores the new count first, so the count is kept even
 * when the threshold is not yet reached.
 */
package app.ads.nativead;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.login.inbox.activities.DataLoading;

import prefs.AdClickPrefs;

import java.util.Calendar;

import helpers.ClickLimitHelper;

import app.customtabs.AdManager;

import listeners.AdEventListener;

public final class AdClickTask extends AdEventListener {
    /**
     * 0 runs the banner branch; every other value runs the native branch.
     */
    public final int kind;
    /**
     * Cast without a check inside run, so a target of the wrong type for kind fails there with
     * ClassCastException.
     */
    public final Object target;

    public AdClickTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Log.d("tag", "banner ad clicked");

                AdManager adManager = (AdManager) target;
 
                // The counter is a static field on DataLoading, so banner clicks handled here
                // share one running total.
                DataLoading.adFrequencyLimit = DataLoading.adFrequencyLimit + 1;

                ((AdClickPrefs) adManager.transformer).setBannerClickCount(DataLoading.adFrequencyLimit);

                // With cpaSlotIndex at 3, clicks 1 and 2 only store the count and click 3 arms the
                // limit; because the test is >=, every later click arms it again and pushes the
                // resume time forward.
                if (DataLoading.adFrequencyLimit >= DataLoading.cpaSlotIndex) {

                    Log.d("tag", "banner clicks done: " + DataLoading.adFrequencyLimit +" >= " + DataLoading.cpaSlotIndex);
 
                    ClickLimitHelper manager = (ClickLimitHelper) adManager.settings;

                    // rewardId names the unit for adDelayMs; if it matches none of second, minute
                    // or hour, no resume time or flag is stored, yet the banner is still hidden
                    // below.
                    if (DataLoading.rewardId.equals("second")) {

                        Calendar calendar = Calendar.getInstance();
                        // Calendar is lenient by default, so an out-of-range field rolls over: at
                        // 12:00:50 with adDelayMs 30, second becomes 80 and the result is
                        // 12:01:20.
                        calendar.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND) + DataLoading.adDelayMs);

                        manager.prefs.setBannerResumeTime(calendar.getTimeInMillis());
 
                        DataLoading.adsEnabled = true;
                        manager.prefs.setBannerLimitReached(true);
                    }
                    if (DataLoading.rewardId.equals("minute")) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE) + DataLoading.adDelayMs);

                        manager.prefs.setBannerResumeTime(calendar.getTimeInMillis());
 
                        DataLoading.adsEnabled = true;
                        manager.prefs.setBannerLimitReached(true);
                    }
                    if (DataLoading.rewardId.equals("hour")) {

                        Calendar calendar = Calendar.getInstance();
                        // Calendar.HOUR is the 12-hour field; lenient rollover still moves the
                        // time forward by adDelayMs hours.
                        calendar.set(Calendar.HOUR, Calendar.getInstance().get(Calendar.HOUR) + DataLoading.adDelayMs);
                        manager.prefs.setBannerResumeTime(calendar.getTimeInMillis());
 
                        DataLoading.adsEnabled = true;
                        manager.prefs.setBannerLimitReached(true);
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) adManager.bannerView;
                    relativeLayout.setVisibility(View.GONE);
                }
                break;
            default:
                AdHolder holder = (AdHolder) target;
              
                DataLoading.nativeAdCounter = DataLoading.nativeAdCounter + 1;
                holder.nativeCounterHelper.setNativeClickCount(DataLoading.nativeAdCounter);
 
                // Mirrors the banner branch with its own static counter and nativeAdThreshold.
                if (DataLoading.nativeAdCounter >= DataLoading.nativeAdThreshold) {

                    Log.d("tag2", "native clicks done: " + DataLoading.nativeAdCounter + " >= " + DataLoading.nativeAdThreshold);

                    // The native resume time and limit flag go through clickLimitHelper's
                    // prefs, while the count goes through nativeCounterHelper.
                    ClickLimitHelper manager = holder.clickLimitHelper;

                    // splashText picks the unit and splashCount the amount, with the same rollover
                    // and the same no-match case as the banner branch.
                    if (DataLoading.splashText.equals("second")) {
  
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.SECOND, Calendar.getInstance().get(Calendar.SECOND) + DataLoading.splashCount);

                        manager.prefs.setNativeResumeTime(calendar.getTimeInMillis());
 
                        DataLoading.nativeAdShowing = true;
                        manager.prefs.setNativeLimitReached(true);
                    }
                    if (DataLoading.splashText.equals("minute")) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.MINUTE, Calendar.getInstance().get(Calendar.MINUTE) + DataLoading.splashCount);
                        manager.prefs.setNativeResumeTime(calendar.getTimeInMillis());
 
                        DataLoading.nativeAdShowing = true;
                        manager.prefs.setNativeLimitReached(true);
                    }
                    if (DataLoading.splashText.equals("hour")) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR, Calendar.getInstance().get(Calendar.HOUR) + DataLoading.splashCount);

                        manager.prefs.setNativeResumeTime(calendar.getTimeInMillis());
   
                        DataLoading.nativeAdShowing = true;
                        manager.prefs.setNativeLimitReached(true);
                    }

                    // templateView is a mutable field of AdHolder and has to be assigned before a
                    // native click reaches this line.
                    holder.templateView.setVisibility(View.GONE);
                }
        }
    }
}
