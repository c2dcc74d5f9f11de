// Stand-in for Firebase Auth (AuthCredential) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A sign-in credential, known by its identifier. */
public abstract class CredentialBase extends AbstractSafeParcelable {
    public abstract String getIdentifier();
}
