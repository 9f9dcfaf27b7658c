package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push service: it keeps its log levels, context and app id, and sends nothing.
 */
public final class u3_2 {
    public static t3_2 g;
    public static t3_2 f;
    public static Context context;
    public static String appId;

    private u3_2() {
    }

    public static void y(Context c) {
        context = c.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
