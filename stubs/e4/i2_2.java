package e4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.al;

import x3.p_2;

/**
 * Stand-in for the ad SDK's settings manager, one per process: c while starting, d once started,
 * f the remote side (which a test may make fail), g the request configuration.
 */
public final class i2_2 {
    public static i2_2 instance;

    public final Object a = new Object();
    public final Object e = new Object();
    public boolean c;
    public boolean d;
    public Remote f;
    public p_2 g = new p_2();
    public String startThread;

    public static synchronized i2_2 b() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new Remote();
        }
    }

    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            startThread = Thread.currentThread().getName();
        }
    }

    /** The remote side of the settings manager; it keeps what it is given. */
    public static class Remote {
        public boolean failing;
        public h2_2 listener;
        public al adapterCreator;
        public t2_2 configuration;

        private void check() throws RemoteException {
            if (failing) {
                throw new RemoteException("remote failed");
            }
        }

        public void p2(h2_2 initListener) throws RemoteException {
            check();
            listener = initListener;
        }

        public void P1(al creator) throws RemoteException {
            check();
            adapterCreator = creator;
        }

        public void A2(t2_2 parcel) throws RemoteException {
            check();
            configuration = parcel;
        }
    }
}
