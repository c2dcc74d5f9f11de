// Stand-in for Firebase Auth's sign-in result (not served here).
package unnamed;

public final class AuthResult {
    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
