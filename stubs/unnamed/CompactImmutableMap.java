// Stand-in for Guava (RegularImmutableMap) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** An immutable map with its size. */
public abstract class CompactImmutableMap {
    public int size;

    public abstract Object get(Object key);
}
