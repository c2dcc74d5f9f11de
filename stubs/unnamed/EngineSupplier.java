// Stand-in for Tink (EngineFactory) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

/** Makes a JCE engine (Cipher, Mac...) by algorithm name. */
public interface EngineSupplier {
    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
