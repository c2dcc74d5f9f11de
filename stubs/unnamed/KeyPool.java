// Stand-in for Glide (BaseKeyPool) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayDeque;

/** Keeps up to 20 released keys for reuse. */
public class KeyPool {
    public final ArrayDeque<Object> keys = new ArrayDeque<>();

    public void offer(Object key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
