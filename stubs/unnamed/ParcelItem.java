// Stand-in for gms internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An item of a ParcelableBundleHolder, carried as a Bundle. */
public final class ParcelItem extends BundleParcel {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            return new ParcelItem(parcel.readBundle(ParcelItem.class.getClassLoader()));
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    public ParcelItem(Bundle data) {
        super(data);
    }
}
