package e4;

import com.google.android.gms.internal.ads.he;

/**
 * Stand-in for the ad SDK's client settings: d.c reads a flag's value.
 */
public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(he flag) {
            return flag.value;
        }
    }
}
