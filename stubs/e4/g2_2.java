package e4;

import android.content.Context;

/**
 * Stand-in for the ad SDK's background start task: it ends the manager's start.
 */
public final class g2_2 implements Runnable {
    public final i2_2 manager;
    public final Context context;
    public final int kind;

    public g2_2(i2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
