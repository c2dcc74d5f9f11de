// Stand-in for Guava (ImmutableMapKeySet keys) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The keys of an immutable map, as a list. */
public abstract class MapKeyList extends ImmutableListView {
}
