/*
 * Drives SideSheetDragCallback, SideSheetSavedState and ActionHandler against a side sheet laid
 * out in a 1080-pixel-wide parent. The sheet is 300 wide and starts at left 780. The expected
 * states and positions all follow from that layout and the fields set in layOut().
 */
package app.sidesheet;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    private final SideSheetBehavior behavior = new SideSheetBehavior();
    private final SideSheetDragCallback callback = new SideSheetDragCallback(behavior);
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private final View sheet = new View(RuntimeEnvironment.getApplication());
    private final View sibling = new View(RuntimeEnvironment.getApplication());

    @Before
    public void layOut() {
        parent.addView(sheet, new FrameLayout.LayoutParams(300, 100));
        parent.addView(sibling, new ViewGroup.MarginLayoutParams(100, 100));
        // Positions the views directly, so the test needs no real layout pass.
        parent.layout(0, 0, 1080, 100);
        sheet.layout(780, 0, 1080, 100);
        behavior.m = 1080;
        behavior.o = new WeakReference<>(sheet);
        behavior.p = new WeakReference<>(sibling);
    }

    @Test
    public void dragMovesOnlyTheSheetWithinItsOffsets() {
        assertTrue(callback.tryCaptureView(sheet, 0));
        assertFalse(callback.tryCaptureView(sibling, 0));
        // Horizontal positions are clamped to the range 780 to 1080: 10 becomes 780 and 2000
        // becomes 1080.
        assertEquals(780, callback.clampViewPositionHorizontal(sheet, 10));
        assertEquals(1080, callback.clampViewPositionHorizontal(sheet, 2000));
        // Vertical drags are ignored, so the sheet keeps its top.
        assertEquals(sheet.getTop(), callback.clampViewPositionVertical(sheet, 50));
        callback.onViewPositionChanged(sheet, 780, 0);
        // At left 780, the sibling's right margin becomes 1080 - 780 = 300.
        assertEquals(300, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);

        behavior.g = false;
        callback.onViewDragStateChanged(1);
        // With g false, drag state 1 stores 5; with g true, it stores 1, and the sheet can no
        // longer be captured.
        assertEquals(5, behavior.h);
        behavior.g = true;
        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.h);
        assertFalse(callback.tryCaptureView(sheet, 0));
    }

    @Test
    public void releasePicksExpandedOrHidden() {
        sheet.layout(900, 0, 1200, 100);
        // At left 900, a leftward fling of -10 gives state 3 and moves the sheet to 780.
        callback.onViewReleased(sheet, -10, 0);
        assertEquals(3, behavior.h);
        assertEquals(780, sheet.getLeft());
        // From 780 with no velocity, the release gives state 5 and left 1080.
        callback.onViewReleased(sheet, 0, 0);
        assertEquals(5, behavior.h);
        assertEquals(1080, sheet.getLeft());
        sheet.layout(100, 0, 400, 100);
        // At left 100 with no velocity, the release gives state 3.
        callback.onViewReleased(sheet, 0, 0);
        assertEquals(3, behavior.h);
    }

    @Test
    public void savedStateKeepsTheStateThroughAParcel() {
        behavior.r(3);
        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(3, restored.state);
        assertSame(AbsSavedState.EMPTY_STATE, restored.superState);
    }

    @Test
    public void accessibilityActionSettlesTheSheet() {
        // Kinds 1 and 2 are rejected with these exact messages.
        assertEquals("STATE_DRAGGING should not be set externally.",
                assertThrows(IllegalArgumentException.class, () -> new ActionHandler(1, behavior).onClick(sheet)).getMessage());
        assertEquals("STATE_SETTLING should not be set externally.",
                assertThrows(IllegalArgumentException.class, () -> new ActionHandler(2, behavior).onClick(sheet)).getMessage());

        // Kind 3 handles the click and moves the sheet to 780.
        assertTrue(new ActionHandler(3, behavior).onClick(sheet));
        assertEquals(780, sheet.getLeft());

        parent.requestLayout();
        // With a layout pending, kind 5 leaves the state at 3 and the sheet at 780.
        new ActionHandler(5, behavior).onClick(sheet);
        assertEquals(3, behavior.h);
        assertEquals(780, sheet.getLeft());

        behavior.o = null;
        // With no sheet reference, kind 4 is only recorded as the state.
        new ActionHandler(4, behavior).onClick(sheet);
        assertEquals(4, behavior.h);
    }
}
