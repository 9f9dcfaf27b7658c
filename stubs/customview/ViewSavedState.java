package customview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Stand-in for AndroidX's view saved state: the view's super state, written first.
 */
public abstract class ViewSavedState implements Parcelable {
    public final Parcelable superState;

    /**
     * A null superState is kept here, whereas AndroidX's AbsSavedState throws on it.
     */
    protected ViewSavedState(Parcelable superState) {
        this.superState = superState;
    }

    protected ViewSavedState(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        superState = state != null ? state : AbsSavedState.EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }
}
