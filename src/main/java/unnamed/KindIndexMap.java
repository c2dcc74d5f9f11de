/*
 * Static table sized by ArrayUtils2.methodKinds(), filled at class load so that positions 3, 4, 2,
 * 5, 6, 0 and 1 map to 1 through 7 in that order; every other position stays 0.
 */
package unnamed;

public abstract class KindIndexMap {
    public static final int[] indexMap = new int[ArrayUtils2.methodKinds().length];

    static {
        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
