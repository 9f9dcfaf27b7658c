/*
 * Drag-helper callback that links touch drags to a SideSheetBehavior. It captures only the view
 * held in behavior.o, clamps horizontal movement and keeps the vertical position fixed. While the
 * sheet moves, it copies the sheet's left edge into a sibling's right margin. On release it picks
 * target state 3 or 5 from velocity and position and passes it to behavior.s.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import delegates.SheetDelegate;

import dragging.DragCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import numbers.Ranges;

import util.Casts;

public final class SideSheetDragCallback extends DragCallback {

    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        boolean captured = false;
        if (behavior.h == 1) {
            return false;
        } else {
            var viewRef = behavior.o;
            // The match is by identity, so a child view inside the sheet is never captured.
            if (viewRef != null && viewRef.get() == view) {
                captured = true;
            }

            return captured;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int expandedOffset = behavior.a.expandedOffset();
        int parentWidth = behavior.m;
        return Ranges.clamp(left, expandedOffset, parentWidth);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top means vertical drags never move the sheet.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return behavior.m;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == 1 && behavior.g) {
            behavior.r(1);
        }

    }

    @Override
    public final void onViewPositionChanged(View sheet, int left, int top) {
        Reference siblingRef = behavior.p;
        View sibling;
        if (siblingRef != null) {
            sibling = (View) siblingRef.get();
        } else {
            sibling = null;
        }

        if (sibling != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sibling.getLayoutParams();
            if (layoutParams != null) {
                SheetDelegate delegate = behavior.a;
                int sheetLeft = sheet.getLeft();
                int parentWidth = ((SideSheetBehavior) delegate.owner).m;
                // With parent width 1080 and sheet left 780 the right margin becomes 300. A left
                // edge past the width leaves the margin unchanged, but the params are still
                // reapplied.
                if (sheetLeft <= parentWidth) {
                    layoutParams.rightMargin = parentWidth - sheetLeft;
                }

                sibling.setLayoutParams(layoutParams);
            }
        }

        Set callbacks = behavior.t;
        if (!callbacks.isEmpty()) {
            SheetDelegate delegate = behavior.a;
            delegate.hiddenOffset();
            delegate.expandedOffset();
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                Casts.check(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        SheetDelegate delegate = behavior.a;
        int targetState;
        // Any leftward velocity picks state 3 without looking at position.
        if (xVelocity < 0.0F) {
            targetState = 3;
        } else {
            float right = releasedChild.getRight();
            SideSheetBehavior owner = (SideSheetBehavior) delegate.owner;
            // The right edge is projected by owner.k times xVelocity: right 1000, k 0.1 and
            // xVelocity 200 give 1020, which is above 0.5, so the tests below decide.
            right += owner.k * xVelocity;
            if (Math.abs(right) > 0.5F) {
                // State 5 is chosen for a mostly horizontal release with yVelocity above 500, or
                // when left is past half of hiddenOffset minus expandedOffset. With offsets 1080
                // and 780 that half is 150, so left 200 picks 5.
                if (!(Math.abs(xVelocity) > Math.abs(yVelocity) && yVelocity > 500)
                        && !(releasedChild.getLeft() > (delegate.hiddenOffset() - delegate.expandedOffset()) / 2)) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int left = releasedChild.getLeft();
                if (Math.abs(left - delegate.expandedOffset()) < Math.abs(left - delegate.hiddenOffset())) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else {
                targetState = 5;
            }
        }

        behavior.s(targetState, releasedChild, true);
    }
}
