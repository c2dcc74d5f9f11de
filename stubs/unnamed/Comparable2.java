// Stand-in for Firestore (DocumentKey) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A document key, ordered by path. */
public final class Comparable2 implements Comparable<Comparable2> {
    public static final KeySet emptySet = new KeySet();
    /** Orders keys by their own order (SortComparator's default kind). */
    public static final SortComparator comparator = new SortComparator(9);

    public final String path;

    public Comparable2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(Comparable2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Comparable2 && path.equals(((Comparable2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public int compareKey(Comparable2 other) {
        return compareTo(other);
    }

    public int comparePath(Comparable2 other) {
        return compareTo(other);
    }
}
