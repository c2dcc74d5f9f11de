// Stand-in for protobuf (UnmodifiableLazyStringList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.AbstractList;

/** A read-only list of strings. */
public abstract class ReadOnlyStringList extends AbstractList {
}
