package c0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.sidesheet.ActionHandler;

import com.google.android.gms.internal.ads.qm0;
import com.login.inbox.activities.MainActivity;

/**
 * Kind 2: runs after a drawer button. Online, the main unit's interstitial loads with the button's
 * ActionHandler as its listener; offline, the no-connection notice shows.
 */
public final class m_2 implements Runnable {
    public final MainActivity activity;
    public final int button;
    public final int kind;

    public m_2(MainActivity activity, int button, int kind) {
        this.activity = activity;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            activity.adLoader.adListener = new ActionHandler(button, activity);
            activity.adLoader.load(activity.mainAdUnitIdField);
        } else {
            qm0 offlineHelper = new qm0(activity);
            offlineHelper.t();
            offlineHelper.q();
            offlineHelper.r();
            offlineHelper.p();
            offlineHelper.u();
        }
    }
}
