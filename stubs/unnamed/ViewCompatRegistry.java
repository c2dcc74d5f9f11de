// Stand-in for androidx core (ViewCompat) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
