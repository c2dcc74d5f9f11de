// Renamed play-services AbstractSafeParcelable (the real class), for library fragments in unnamed/.
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
