// Stand-in for the saved state of a pager (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;

public final class PagingSavedState extends ParcelableState {
    public PagingSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
