package delegates;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Stand-in for Material's right-edge sheet delegate: the sheet's left edge when expanded (parent
 * width less the sheet's width) and when hidden (parent width).
 */
public final class SheetDelegate {
    public final Object owner;

    public SheetDelegate(SideSheetBehavior owner) {
        this.owner = owner;
    }

    public int expandedOffset() {
        SideSheetBehavior behavior = (SideSheetBehavior) owner;
        View sheet = behavior.o == null ? null : (View) behavior.o.get();
        return behavior.m - (sheet == null ? 0 : sheet.getWidth());
    }

    public int hiddenOffset() {
        return ((SideSheetBehavior) owner).m;
    }
}
