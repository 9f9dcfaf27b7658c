package com.google.android.gms.internal.ads;

import java.util.LinkedList;

/**
 * Stand-in for the ad SDK's lifecycle tracker: a its clock, b its stats, c the open/closed
 * entries, d its lock; k the start time, g the first impression, h the latest, j the request time
 * (all -1 until set), i the entries opened.
 */
public final class jr {
    public final z4.a_2 a;
    public final pr b;
    public final LinkedList<ir> c = new LinkedList<>();
    public final Object d = new Object();
    public long g = -1;
    public long h = -1;
    public int i;
    public long j = -1;
    public long k = -1;

    public jr(z4.a_2 clock, pr stats) {
        a = clock;
        b = stats;
    }
}
