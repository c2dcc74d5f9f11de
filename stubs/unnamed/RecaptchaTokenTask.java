// Stand-in for Firebase Auth (RecaptchaCallWrapper) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** An auth call that is sent with a reCAPTCHA token. */
public interface RecaptchaTokenTask {
    Object runWithToken(String token);
}
