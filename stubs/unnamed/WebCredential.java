// Stand-in for Firebase Auth internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A web sign-in credential, carried as a Bundle. */
public final class WebCredential extends BundleParcel {
    public static final Parcelable.Creator<WebCredential> CREATOR = new Parcelable.Creator<WebCredential>() {
        @Override
        public WebCredential createFromParcel(Parcel parcel) {
            return new WebCredential(parcel.readBundle(WebCredential.class.getClassLoader()));
        }

        @Override
        public WebCredential[] newArray(int size) {
            return new WebCredential[size];
        }
    };

    public WebCredential(Bundle data) {
        super(data);
    }
}
