// Stand-in for the saved state of a CoordinatorLayout behavior (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

public final class BehaviorSavedState extends AbsSavedState {
    public BehaviorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
