// Renamed kotlin-stdlib mapCapacity (internal there), for a library fragment in unnamed/.
package unnamed;

public final class MapCapacity {
    /** A hash map capacity that holds expectedSize entries without growing. */
    public static int forSize(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
