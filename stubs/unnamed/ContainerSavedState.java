// Stand-in for the saved state of a container view (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

public final class ContainerSavedState extends AbsSavedState {
    public ContainerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
