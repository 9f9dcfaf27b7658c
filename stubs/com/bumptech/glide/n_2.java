package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the image loader's request builder: y() names the image's address, A() asks for a
 * centre crop, w() fetches and decodes the image off the main thread and sets it into the view.
 */
public final class n_2 {
    public final b_2 loader;
    public final p_2 requests;
    public final Class<?> type;
    public final Context context;
    public String url;

    public n_2(b_2 loader, p_2 requests, Class<?> type, Context context) {
        this.loader = loader;
        this.requests = requests;
        this.type = type;
        this.context = context;
    }

    public n_2 y(String address) {
        url = address;
        return this;
    }

    public n_2 A() {
        return this;
    }

    /**
     * Each call downloads anew, with none of the memory or disk caching Glide keeps.
     */
    public void w(ImageView view) {
        // Changes the view's own scale type, which Glide leaves alone; A() does nothing.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String address = url;
        loader.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                android.util.Log.w("image-loader", "Could not load " + address, e);
            }
            if (bitmap != null) {
                Bitmap image = bitmap;
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(image));
            }
        });
    }
}
