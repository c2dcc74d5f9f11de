// Renamed androidx customview AbsSavedState (the real class), for a library fragment in unnamed/.
package unnamed;

import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public abstract class AbstractSavedState extends AbsSavedState {
    protected AbstractSavedState(Parcelable superState) {
        super(superState);
    }
}
