package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's loader factory.
 */
public interface kq0 {
    jq0 a(dq0 format, Context context, aq0 config, o8_2 callback);
}
