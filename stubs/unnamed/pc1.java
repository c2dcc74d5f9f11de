// Stand-in for protobuf (ProtobufArrayList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.AbstractList;

/** The shared empty list of a repeated field. */
public final class pc1 extends AbstractList<Object> implements dl0 {
    public static final pc1 d = new pc1();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
