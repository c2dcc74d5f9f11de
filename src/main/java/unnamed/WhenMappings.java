/*
 * Lookup table sized by EnumUtils.values(3); only index 1 is set, to 1, others stay 0, and a
 * NoSuchFieldError is ignored.
 */
package unnamed;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[EnumUtils.values(3).length];

    static {
        try {
            $EnumSwitchMapping$0[1] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
