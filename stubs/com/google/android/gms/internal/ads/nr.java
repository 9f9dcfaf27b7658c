package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's counters: f its lock, i entries opened, j impressions, events counted
 * by b(), and the last request with its time.
 */
public final class nr {
    public final Object f = new Object();
    public int i;
    public int j;
    public int events;
    public e4.a3_2 request;
    public long requestTime;

    public void a(e4.a3_2 info, long time) {
        synchronized (f) {
            request = info;
            requestTime = time;
        }
    }

    public void b() {
        synchronized (f) {
            events++;
        }
    }
}
