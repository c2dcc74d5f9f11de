// Stand-in for Firestore (base-12 builder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Counts down from size - 1. */
public class DescendingSource {
    public final int size;

    public DescendingSource(int size) {
        this.size = size;
    }
}
