package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for the image loader's requests of one screen: r the loader, s the screen's context.
 */
public final class p_2 {
    public final b_2 r;
    public final Context s;

    public p_2(b_2 loader, Context context) {
        r = loader;
        s = context;
    }
}
