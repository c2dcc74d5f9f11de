// Renamed kotlin.collections.SetsKt.setOf (the decompiler's name for it), handed to the real function.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class WinRTErrorCodeConstants {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
