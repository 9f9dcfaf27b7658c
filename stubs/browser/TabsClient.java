package browser;

import aidl.TabsService;

import android.content.ComponentName;
import android.content.Context;

import app.customtabs.CustomTabsServiceConnection;

/**
 * Stand-in for the custom tabs client: it keeps what it is built from.
 */
public final class TabsClient {
    public final CustomTabsServiceConnection connection;
    public final TabsService service;
    public final ComponentName name;
    public final Context context;

    public TabsClient(CustomTabsServiceConnection connection, TabsService service, ComponentName name, Context context) {
        this.connection = connection;
        this.service = service;
        this.name = name;
        this.context = context;
    }
}
