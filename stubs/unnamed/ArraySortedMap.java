// Stand-in for Firestore (ArraySortedMap) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A small immutable sorted map in two parallel arrays. */
public class ArraySortedMap {
    public final Object[] keys;
    public final Object[] values;

    public ArraySortedMap(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }
}
