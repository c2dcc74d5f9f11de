// Stand-in for Tink's XAesGcmParameters under the obfuscated name a library fragment in unnamed/ uses.
package unnamed;

import java.security.GeneralSecurityException;

/** X-AES-GCM key parameters: the variant and salt size. */
public final class zl2 {
    public final KeyVariant variant;
    public final int saltSize;

    public zl2(KeyVariant variant, int saltSize) {
        this.variant = variant;
        this.saltSize = saltSize;
    }

    public static zl2 b(KeyVariant variant, int saltSize) throws GeneralSecurityException {
        if (saltSize < 8 || saltSize > 12) {
            throw new GeneralSecurityException("Salt size must be between 8 and 12 bytes");
        }
        return new zl2(variant, saltSize);
    }
}
