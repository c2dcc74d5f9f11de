// Stand-in for androidx-core (ViewCompat) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import java.util.WeakHashMap;

/** Per-view state kept without holding the views. */
public final class WeakViewMap {
    public static final WeakHashMap views = new WeakHashMap();

    private WeakViewMap() {
    }
}
