package tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Stand-in for Material's settle task: it moves the sheet to the state.
 */
public final class StateTask implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;
    public final int kind;

    public StateTask(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        View sheet = behavior.o == null ? null : (View) behavior.o.get();
        if (sheet != null) {
            behavior.s(state, sheet, false);
        }
    }
}
