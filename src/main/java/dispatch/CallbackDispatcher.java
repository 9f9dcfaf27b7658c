/*
 * DeferredAction that runs when the start screen's interstitial finishes. It casts its target to
 * StartActivity, dismisses the progress display synchronously, and then launches MainActivity. The
 * kind field is stored but run() never reads it.
 */
package dispatch;

import android.content.Intent;

import app.ads.nativead.DeferredAction;
import app.ui.actions.ProgressDismissTask;

import com.login.inbox.activities.MainActivity;
import com.login.inbox.activities.StartActivity;

/**
 * Kind 15: when the start unit's interstitial is done, the ad spinner goes and MainActivity opens.
 */
public final class CallbackDispatcher implements DeferredAction {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        StartActivity activity = (StartActivity) target;
        // The task runs inline on the calling thread, so the progress is gone before the new
        // screen starts.
        new ProgressDismissTask(activity, 2).run();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
