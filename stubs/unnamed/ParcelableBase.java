// Renamed play-services AbstractSafeParcelable (the real class), for a library fragment in unnamed/.
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
