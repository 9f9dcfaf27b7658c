package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

/**
 * Stand-in for a merged Parcelable creator; kind 9 creates SideSheetSavedState.
 */
public final class j3_2 implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public j3_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is ignored: every kind builds a SideSheetSavedState, not only kind 9.
     */
    @Override
    public SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
