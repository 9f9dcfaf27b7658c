/*
 * Empties the cache directory and then initializes the Google Mobile Ads SDK and the Audience
 * Network SDK. This happens on every process start. The Mobile Ads work is split between two
 * locks. Under the first lock, the code leaves early if either of two fields on the shared manager
 * is set, and otherwise sets one of them. Under the second lock, it pushes listeners and the
 * request configuration and runs the last step on one of two executors or on the calling thread.
 */
package com.login.inbox.utilities;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.rr;

import e4.g2_2;
import e4.h2_2;
import e4.i2_2;
import e4.q_2;
import e4.t2_2;

import g4.g0_2;

import java.io.File;

import x3.p_2;

public class ClassApp extends Application {

    /**
     * Deletes children depth first, because File.delete fails on a non-empty directory. It stops
     * and returns false at the first failure, and finally removes dir itself. If list() returns
     * null on an I/O error, the loop throws; onCreate catches that exception.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] filesList = dir.list();
            for (int i = 0; i < filesList.length; i++) {
                boolean success = deleteRecursively(new File(dir, filesList[i]));
                if (!success) return false;
            }
        }
        return dir.delete();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        // Clear the cache directory on every start
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory())
                deleteRecursively(dir);
        } catch (Exception ignored) {
        }

        // Mobile Ads initialization, skipped when already started or done
        i2_2 manager = i2_2.b();
        // Breaking out of this labeled block skips all Mobile Ads setup, but the Audience Network
        // call after it still runs.
        initialize:
        {
            synchronized (manager.a) {
                if (manager.c)
                    break initialize;
                if (manager.d) {
                    break initialize;
                }
                manager.c = true;
            }

            synchronized (manager.e) {
                try {
                    manager.a(this);
                    manager.f.p2(new h2_2(manager));
                    manager.f.P1(new al());
                    p_2 config = manager.g;
                    // The configuration is sent only when at least one of its two fields differs
                    // from -1; with both at -1 it is skipped.
                    if (!(config.a == -1 && config.b == -1))
                        try {
                            manager.f.A2(new t2_2(config));
                        } catch (RemoteException e) {
                            g0_2.h("Unable to set request configuration parcel.", e);
                        }

                } catch (RemoteException e) {
                    g0_2.k("MobileAdsSettingManager initialization failed", e);
                }

                le.a(this);
                // Both executor paths also need the same le.g9 value to be true, and they pass 0
                // or 1 to g2_2. If neither path applies, initialization runs synchronously.
                if (((Boolean) kf.a.j()).booleanValue() && ((Boolean) q_2.d.c.a(le.g9)).booleanValue()) {
                    g0_2.e("Initializing on bg thread");
                    rr.a.execute(new g2_2(manager, this, 0));
                } else if (((Boolean) kf.b.j()).booleanValue() && ((Boolean) q_2.d.c.a(le.g9)).booleanValue()) {
                    rr.b.execute(new g2_2(manager, this, 1));
                } else {
                    g0_2.e("Initializing on calling thread");
                    manager.d(this);
                }
            }
        }
        // Runs whatever happened to the Mobile Ads setup above.
        AudienceNetworkAds.initialize(getApplicationContext());
    }
}
