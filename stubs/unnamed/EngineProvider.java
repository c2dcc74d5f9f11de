// Stand-in for Tink (EngineWrapper) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.NoSuchPaddingException;

/** Makes a JCE engine by algorithm name, from the provider when one is given. */
public interface EngineProvider {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
