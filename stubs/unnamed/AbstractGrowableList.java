// Stand-in for protobuf (AbstractProtobufList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.AbstractList;

/** A repeated field's list; frozen once isMutable is cleared. */
public abstract class AbstractGrowableList extends AbstractList implements GrowableList {
    public boolean isMutable = true;
}
