// Stand-in for protobuf (Internal.ProtobufList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

/** A repeated field's list that can be copied with more room. */
public interface GrowableList extends List {
    GrowableList copyWithCapacity(int capacity);
}
