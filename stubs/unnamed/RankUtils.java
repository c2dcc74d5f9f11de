// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class RankUtils {
    public static int rankOf(RankedItem item) {
        return item.rank;
    }
}
