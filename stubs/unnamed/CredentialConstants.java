// Stand-in for Firebase Auth internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class CredentialConstants {
    public static final Logger2 LOGGER = new Logger2("PublicKeyCredentialEntry");
}
