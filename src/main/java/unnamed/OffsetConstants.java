/*
 * Holds a single zero offset constant, assigned in the static initializer.
 */
package unnamed;

public abstract class OffsetConstants {
    public static final int ZERO_OFFSET;
    static {
        ZERO_OFFSET = 0;
        OffsetConstants.class.getClassLoader();
    }
}
