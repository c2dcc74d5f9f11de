// Stand-in for Firebase AppCheck (AppCheckTokenResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** An App Check token, or the error that stopped getting one. */
public final class AppCheckTokenResult {
    public final String token;
    public final TokenError error;

    public AppCheckTokenResult(String token, TokenError error) {
        this.token = token;
        this.error = error;
    }
}
