package g4;

import com.google.android.gms.internal.ads.kr;

/**
 * Stand-in for the ad SDK's settings store: a its lock, p the settings, o() reads them.
 */
public final class j0_2 {
    public final Object a = new Object();
    public kr p;

    public kr o() {
        synchronized (a) {
            return p;
        }
    }
}
