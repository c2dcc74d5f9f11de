// Stand-in for gms (a request parcelable) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Parcelable;

public interface VerificationRequest extends Parcelable {
}
