/*
 * Builds a table sized to the number of ArrayUtils2 values, mapping indexes 3, 4, 2, 5, 6, 0 and 1
 * to the numbers 1 through 7. Each store is wrapped so that a NoSuchFieldError leaves that slot
 * unset.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    /**
     * Any index not listed below reads 0. For example, index 3 reads 1 and index 1 reads 7.
     */
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[ArrayUtils2.values().length];
        ordinalMap = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
