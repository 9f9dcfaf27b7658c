package e4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.bi;

/**
 * Stand-in for the ad SDK's native loader builder.
 */
public final class e0_2 {
    public final n2_2 settings = new n2_2();

    public e0_2(String adUnitId) {
        settings.adUnitId = adUnitId;
    }

    public void v0(bi callback) throws RemoteException {
        settings.loadedCallback = callback;
    }

    public void l3(y2_2 listener) throws RemoteException {
        settings.adListener = listener;
    }

    public m2_2 b() throws RemoteException {
        return new m2_2(settings);
    }
}
