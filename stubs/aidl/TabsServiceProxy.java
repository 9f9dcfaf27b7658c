package aidl;

import android.os.IBinder;

/**
 * Stand-in for the custom tabs service's remote proxy.
 */
public final class TabsServiceProxy implements TabsService {
    public final IBinder remote;

    public TabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
