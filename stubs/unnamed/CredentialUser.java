// Stand-in for Firestore (User) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The signed-in user as Firestore sees it; equal when the uid is. */
public class CredentialUser {
    public final String uid;

    public CredentialUser(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CredentialUser && java.util.Objects.equals(uid, ((CredentialUser) other).uid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(uid);
    }
}
