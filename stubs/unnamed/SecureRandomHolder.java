// Stand-in for Firestore (Util) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
