// Stand-in for Guava (RegularImmutableList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Collections;
import java.util.List;

/** A fixed list of values. */
public final class ArrayImmutableList {
    public final List items;

    public ArrayImmutableList(List items) {
        this.items = Collections.unmodifiableList(items);
    }
}
