/*
 * Chooses its behaviour from the kind code and untyped target given at construction and serves
 * three interfaces. As a view action it moves a SideSheetBehavior to state kind; as a deferred
 * action it opens WebViewActivity with a URL chosen by kind. As a component factory it returns
 * target or builds a HeartBeatController. Each method casts target to the type it needs, so a
 * handler must be used only through the interface that matches how it was built.
 */
package app.sidesheet;

import accessibility.ViewAction;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.d4_2;

import app.ads.nativead.DeferredAction;

import app.ui.actions.HideProgressTask;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.MainActivity;
import com.login.inbox.activities.WebViewActivity;

import components.ComponentFactory;
import components.QualifiedKey;

import core.AppInstance;

import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatController;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

import platform.UserAgentSource;

import solver.TextUtil;

import tasks.StateTask;

import viewcompat.LayoutState;

public final class ActionHandler implements ViewAction, DeferredAction, ComponentFactory {

    public final Object target;
    public final int kind;

    public ActionHandler(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onClick(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        int state = kind;
        // States 1 and 2 are refused with a message naming them; kind 2 gives "STATE_SETTLING
        // should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(TextUtil.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference viewRef = behavior.o;
        if (viewRef != null && viewRef.get() != null) {
            View sheet = (View) behavior.o.get();
            StateTask settleTask = new StateTask(behavior, state, 1);
            ViewParent parent = sheet.getParent();
            boolean postLater = false;
            // When the parent has a layout pending and the sheet is already laid out, the settle
            // task is posted to run after that layout; otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested()) {
                postLater = LayoutState.isLaidOut(sheet);
            }
            if (postLater) {
                sheet.post(settleTask);
            } else {
                settleTask.run();
            }
        } else {
            // With no live referent in behavior.o, the state is passed directly to behavior.r.
            behavior.r(state);
        }
        return true;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) target;
        activity.loadingDialog.show();
        Intent intent = new Intent(activity, WebViewActivity.class);
        // A kind outside 1 to 3 starts the activity with no URL extra.
        if (kind == 1) {
            intent.putExtra("URL", DataLoading.firstUrl);
        } else if (kind == 2) {
            intent.putExtra("URL", DataLoading.secondUrl);
        } else if (kind == 3) {
            intent.putExtra("URL", DataLoading.thirdUrl);
        }
        activity.startActivity(intent);
        // new Handler() binds to the calling thread's Looper, so HideProgressTask runs there 3000
        // ms later.
        new Handler().postDelayed(new HideProgressTask(activity, 1), 3000L);
    }

    @Override
    public Object createComponent(d4_2 is) {
        switch (kind) {
            case 0:
            case 1:
                return target;
            default:
                // For kinds other than 0 and 1, target must be a QualifiedKey; it selects the
                // Executor handed to the controller.
                final var executorKey = (QualifiedKey) target;
                return new HeartBeatController((Context) is.a(Context.class), ((AppInstance) is.a(AppInstance.class)).getPersistenceKey(),
                        is.e(QualifiedKey.of(HeartBeatConsumer.class)), is.d(UserAgentSource.class), (Executor) is.c(executorKey));
        }

    }
}
