// Stand-in for androidx DataStore internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Set;

public final class EmptySets {
    /** Compared by identity: every key (the same marker as KeyDefaults.ALL_KEYS). */
    public static final Set EMPTY = KeyDefaults.ALL_KEYS;
}
