/*
 * Parcelable saved state that adds one int, copied from behavior.h when saving, to the view's
 * superState. The parcel constructor lets the superclass read first and then reads the int.
 * writeToParcel must therefore write superState before the int to keep the same order.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.j3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import customview.ViewSavedState;

public final class SideSheetSavedState extends ViewSavedState {

    @NonNull
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new j3_2(9);
    public final int state;

    public SideSheetSavedState(@NonNull Parcel source, @NonNull ClassLoader loader) {
        super(source, loader);
        state = source.readInt();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(state);
    }

    public SideSheetSavedState(@NonNull AbsSavedState superState, @NonNull SideSheetBehavior behavior) {
        super(superState);
        state = behavior.h;
    }
}
