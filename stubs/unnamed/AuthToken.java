// Stand-in for Firebase Auth's ID-token result (not served here).
package unnamed;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
