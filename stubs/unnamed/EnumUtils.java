// Stand-in for an R8-unboxed enum's values() (1-based ints) named by a library fragment in unnamed/.
package unnamed;

public final class EnumUtils {
    public static int[] values(int count) {
        return HashUtils.enumOrdinals(count);
    }
}
