// Stand-in for the saved state of a text field (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;

public final class TextSavedState extends ParcelableState {
    public TextSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
