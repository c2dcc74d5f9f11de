/*
 * Static table sized by HashUtils.enumOrdinals(16), filled at class load so that positions 5, 6
 * and 9 map to 1, 2 and 3, with every other position left at 0.
 */
package unnamed;

public abstract class FlagIndexMap {
    public static final int[] indexMap;

    static {
        int[] iArr = new int[HashUtils.enumOrdinals(16).length];
        try {
            iArr[5] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[6] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[9] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        indexMap = iArr;
    }
}
