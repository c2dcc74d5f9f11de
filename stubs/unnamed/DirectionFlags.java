// Stand-in for recyclerview ItemTouchHelper.Callback.convertToAbsoluteDirection (an instance method there), for a library fragment in unnamed/.
package unnamed;

public final class DirectionFlags {
    /** START/END bits in each of the three direction bytes. */
    private static final int RELATIVE_DIR_FLAGS = 0x303030;

    /** Turns START/END flags into LEFT/RIGHT for the layout direction (1 is right-to-left). */
    public static int toAbsoluteDirection(int flags, int layoutDirection) {
        int masked = flags & RELATIVE_DIR_FLAGS;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            return flags | (masked >> 2);
        }
        flags |= (masked >> 1) & ~RELATIVE_DIR_FLAGS;
        flags |= ((masked >> 1) & RELATIVE_DIR_FLAGS) >> 2;
        return flags;
    }
}
