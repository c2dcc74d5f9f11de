/*
 * Returns count fresh bytes from a per-thread SecureRandom held in randomPool; a negative count
 * throws NegativeArraySizeException.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final TaggedThreadLocal randomPool = new TaggedThreadLocal(6);

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        ((SecureRandom) randomPool.get()).nextBytes(bytes);
        return bytes;
    }
}
