// Stand-in for the saved state of a list of items (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;

public final class ItemsSavedState extends ParcelableState {
    public ItemsSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
