// Stand-in for protobuf (LazyStringArrayList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A growable list of strings. */
public final class StringArrayList extends ArrayList implements StringList {
    public StringArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List unmodifiableView() {
        return Collections.unmodifiableList(this);
    }
}
