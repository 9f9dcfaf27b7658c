package com.google.android.material.sidesheet;

import android.view.View;

import delegates.SheetDelegate;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Material's side sheet behaviour: a its offsets, o the sheet, p a sibling, h the
 * state (3 expanded, 5 hidden), g draggable, m the parent's width, k the hide friction, t the
 * callbacks. r() sets the state; s() moves the sheet to the state's offset.
 */
public class SideSheetBehavior {
    public final SheetDelegate a = new SheetDelegate(this);
    public Reference o;
    public Reference p;
    public int h = 5;
    public boolean g = true;
    public int m;
    public float k = 0.1F;
    public final Set t = new LinkedHashSet();

    public void r(int state) {
        h = state;
    }

    public void s(int state, View sheet, boolean settle) {
        int left = state == 3 ? a.expandedOffset() : a.hiddenOffset();
        // The sheet moves at once by offsetLeftAndRight, whereas Material's side sheet settles to
        // its offset with a drag helper animation.
        sheet.offsetLeftAndRight(left - sheet.getLeft());
        r(state);
    }
}
