// Stand-in for gms (parcel helpers) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** Read to load the class; parcels carry presence as an int. */
    public static final int marker = 0;

    /** A presence int (0 or 1), then the parcelable when present. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
