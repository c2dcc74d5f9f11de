// Stand-in for Firebase Auth (AuthCredential) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A sign-in credential, known by its identifier. */
public abstract class CredentialBase extends AbstractParcelable {
    public abstract String getIdentifier();
}
