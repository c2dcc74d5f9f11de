// Renamed androidx customview AbsSavedState (the real class), for a library fragment in unnamed/.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public abstract class ParcelableState extends AbsSavedState {
    protected ParcelableState(Parcelable superState) {
        super(superState);
    }

    protected ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
