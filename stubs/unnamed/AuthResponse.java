// Stand-in for Firebase Auth (a response) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A response from the auth backend. */
public class AuthResponse extends p01 {
}
