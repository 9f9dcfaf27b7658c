package e4;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.al;

/**
 * Stand-in for the ad SDK's native loader task: d() gives the loader builder for its unit.
 */
public final class j_2 {
    public final String adUnitId;

    public j_2(b_2 factory, Context context, String adUnitId, al adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public e0_2 d(Context context, boolean flag) {
        return new e0_2(adUnitId);
    }
}
