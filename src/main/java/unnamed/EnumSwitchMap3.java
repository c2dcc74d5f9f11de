/*
 * Builds a lookup table, sized by the length of ArrayUtils2.allValues(), that maps seven positions
 * to the case numbers 1 to 7; any other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap3 {
    public static final int[] ordinalMap = new int[ArrayUtils2.allValues().length];

    static {
        // Each store has its own try block, so a NoSuchFieldError skips only that entry and the
        // remaining entries are still filled in.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
