package app.customtabs;

import aidl.TabsService;
import aidl.TabsServiceProxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import browser.TabsClient;

/**
 * Connection callback to and from a Custom Tabs Service (the application that implements the
 * Custom Tabs component.
 * App developer should override the methods.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context applicationContext;

    @Override
    public final void onServiceConnected (ComponentName name, IBinder service) {
        // applicationContext must be set before the service binds, or the connection fails with
        // this exception.
        if (applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        TabsService tabsService;
        if (service == null) {
            tabsService = null;
        } else {
            // A binder in the same process returns its local interface directly, and a remote one
            // is wrapped in a proxy. A null binder gives a client with a null service.
            IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            tabsService = localInterface != null && localInterface instanceof TabsService
                    ? (TabsService) localInterface
                    : new TabsServiceProxy(service);
        }
        onCustomTabsServiceConnected(new TabsClient(this, tabsService, name, applicationContext));
    }

    /**
     * Called when the service is connected.
     * @param client the client for the connected service
     */
    public abstract void onCustomTabsServiceConnected (TabsClient client);
}
