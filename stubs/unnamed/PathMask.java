// Stand-in for Firestore (FieldMask) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Set;

/** The field paths a write touches. */
public final class PathMask {
    public final Set mask;

    public PathMask(Set mask) {
        this.mask = mask;
    }
}
