// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.HashMap;

/** The tracked items of each view group. */
public class GroupMap extends HashMap<Object, Object> {
}
