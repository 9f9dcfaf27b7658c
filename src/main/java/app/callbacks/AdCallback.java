/*
 * Single-method callback interface; implementations receive each event passed to onAdEvent.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.bn;

public interface AdCallback {
    void onAdEvent(bn event);
}
