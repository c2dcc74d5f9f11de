// Stand-in for Glide (Option.CacheKeyUpdater) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.security.MessageDigest;

public interface DigestKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
