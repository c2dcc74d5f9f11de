// Stand-in for the saved state of a scrolling view (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

public final class ScrollSavedState extends AbsSavedState {
    public ScrollSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
