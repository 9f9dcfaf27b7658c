/*
 * Runnable that checks connectivity before a drawer action. When the active network is connected,
 * it sets an ActionHandler for the pressed button as the loader's listener and loads the main ad
 * unit, so the button's action runs after the interstitial ends. Otherwise it builds and shows the
 * no-connection dialog, and the button's action does not run. The kind field is stored but run()
 * never reads it.
 */
package app.ui.actions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.sidesheet.ActionHandler;
import app.ui.NoConnectionNotice;

import com.login.inbox.activities.MainActivity;

/**
 * Kind 2: runs after a drawer button. Online, the main unit's interstitial loads with the button's
 * ActionHandler as its listener; offline, the no-connection notice shows.
 */
public final class DrawerAdTask implements Runnable {
    public final MainActivity activity;
    public final int button;
    public final int kind;

    public DrawerAdTask(MainActivity activity, int button, int kind) {
        this.activity = activity;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no default network, which counts as offline here.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Must be set before load(), because an unrecognized unit makes load() call the
            // listener at once.
            activity.adLoader.adListener = new ActionHandler(button, activity);
            activity.adLoader.load(activity.mainAdUnitIdField);
        } else {
            NoConnectionNotice offlineHelper = new NoConnectionNotice(activity);
            // create() must come first because the later calls use the builder it makes.
            offlineHelper.create();
            offlineHelper.setTitle();
            offlineHelper.setMessage();
            offlineHelper.setButton();
            offlineHelper.show();
        }
    }
}
