/*
 * The array has one slot per state value, filled once during class initialization. Each assigned
 * slot maps an ordinal to a case number from 1 to 7, and slots left unassigned stay 0. For
 * example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
 */
package unnamed;

// Lookup table from state ordinals to switch-case indices
public abstract class StateOrdinalMap {
    public static final int[] mapping = new int[MiscUtils.stateValues().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
