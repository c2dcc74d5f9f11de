/*
 * Holds a lookup table, sized by ArrayUtils2.methodTypes(), that turns a zero-based method
 * position into a case id.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] methodIds = new int[ArrayUtils2.methodTypes().length];

    static {
        try {
            // Index 0 maps to 6, 1 to 7, 2 to 3, 3 to 1, 4 to 2, 5 to 4 and 6 to 5; any other slot
            // stays 0.
            methodIds[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIds[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIds[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIds[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIds[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIds[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIds[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
