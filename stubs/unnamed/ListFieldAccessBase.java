// Stand-in for protobuf (ListFieldSchema) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

/** Reads and writes a message's repeated field at a field offset. */
public abstract class ListFieldAccessBase {
    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeFrom(Object message, long offset, Object source);

    public abstract List getList(Object message, long offset);
}
