package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image loader: b() gives the loader, c() the requests of a screen.
 */
public final class b_2 {
    private static b_2 instance;
    public final Context context;
    public final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A new p_2 on each call, bound to no lifecycle, unlike Glide's per-activity manager.
     */
    public p_2 c(Activity activity) {
        return new p_2(this, activity);
    }
}
