// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Objects still referenced by a registry; release() forgets one. */
public final class ObjectTracker {
    public static final ObjectTracker instance = new ObjectTracker();

    private final Set<Object> tracked = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public void release(Object item) {
        tracked.remove(item);
    }
}
