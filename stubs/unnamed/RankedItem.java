// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A value with a rank. */
public class RankedItem {
    public final int rank;
    public final Object value;

    public RankedItem(int rank, Object value) {
        this.rank = rank;
        this.value = value;
    }
}
