// Stand-in for gms internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The payload of a ParcelableBundleHolder, carried as a Bundle. */
public final class PayloadInfo extends BundleParcel {
    public static final Parcelable.Creator<PayloadInfo> CREATOR = new Parcelable.Creator<PayloadInfo>() {
        @Override
        public PayloadInfo createFromParcel(Parcel parcel) {
            return new PayloadInfo(parcel.readBundle(PayloadInfo.class.getClassLoader()));
        }

        @Override
        public PayloadInfo[] newArray(int size) {
            return new PayloadInfo[size];
        }
    };

    public PayloadInfo(Bundle data) {
        super(data);
    }
}
