/*
 * Builds a lookup table with one slot per EntryKind value and fills seven fixed slots with labels
 * 1 to 7 in a fixed order (slot 3 gets 1, slot 0 gets 6); any other slot keeps Java's default 0.
 */
package unnamed;

// Maps EntryKind ordinals to the case labels used by switch statements.
public abstract class EntryKindMappings {
    public static final int[] mapping = new int[EntryKind.values().length];

    static {
        // Each store sits in its own try block, so an error in one is caught without skipping the
        // stores after it.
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
