// Renamed kotlin.collections ArraysKt: joinToString over a byte array, handed to the real kotlin-stdlib function.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayCopier {
    /** joinToString(separator, transform = ...); the mask 30 marks prefix, postfix, limit and truncated as defaults. */
    public static String formatBytes(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
