package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's flags: g9 background start, t5 read settings directly, J5 app-open
 * count, s5 app-open needs the settings' consent.
 */
public final class le {
    public static final he g9 = new he(false);
    public static final he t5 = new he(false);
    public static final he J5 = new he(0);
    public static final he s5 = new he(false);
    public static Context context;

    private le() {
    }

    public static void a(Context c) {
        context = c;
    }
}
