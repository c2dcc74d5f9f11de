// Obfuscated name of kotlin-stdlib CollectionsKt (toSet, joinToString), handed to the real functions.
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ln {
    public static Set T0(Set set) {
        return CollectionsKt.toSet(set);
    }

    /** joinToString(separator, prefix, postfix, transform = ...); the mask marks limit and truncated as defaults. */
    public static String D0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
