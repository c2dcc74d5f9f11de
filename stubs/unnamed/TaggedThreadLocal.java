// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.security.SecureRandom;

/** Per-thread values; kind 6 gives each thread its own SecureRandom. */
public final class TaggedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public TaggedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 6) {
            SecureRandom random = new SecureRandom();
            random.nextLong();
            return random;
        }
        return null;
    }
}
