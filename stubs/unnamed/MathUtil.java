// Renamed java.lang.Math.multiplyExact, for a library fragment in unnamed/.
package unnamed;

public final class MathUtil {
    public static long multiplyExact(long a, long b) {
        return Math.multiplyExact(a, b);
    }
}
