// Stand-in for the saved state of a list of items (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

public final class ItemsSavedState extends AbsSavedState {
    public ItemsSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
