// Stand-in for the saved state of a sliding panel (androidx/material, not public), read by ParcelableCreator in unnamed/: the super state only.
package unnamed;

import android.os.Parcel;
import androidx.customview.view.AbsSavedState;

public final class PanelSavedState extends AbsSavedState {
    public PanelSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
