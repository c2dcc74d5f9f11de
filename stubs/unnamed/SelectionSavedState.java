// Stand-in for the saved state of a selection (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;

public final class SelectionSavedState extends ParcelableState {
    public SelectionSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
