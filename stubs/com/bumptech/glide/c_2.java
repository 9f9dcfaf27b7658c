package com.bumptech.glide;

import android.content.Context;

import k2.m_2;

/**
 * Stand-in for the HTTP library's entry point: t() gives the app's request queue.
 */
public final class c_2 {
    private static m_2 queue;

    private c_2() {
    }

    public static synchronized m_2 t(Context context) {
        if (queue == null) {
            queue = new m_2(context.getApplicationContext());
        }
        return queue;
    }
}
