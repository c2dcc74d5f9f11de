// R8-unboxed enum ordinal (value - 1), for a library fragment in unnamed/.
package unnamed;

public final class EnumIndex {
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
