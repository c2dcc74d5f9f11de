// Stand-in for Firebase AppCheck internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Why an App Check token could not be had. */
public final class TokenError {
    public final String message;

    public TokenError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
