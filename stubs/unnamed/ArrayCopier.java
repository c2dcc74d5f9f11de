// Renamed kotlin.collections ArraysKt: joinToString over a byte array, handed to the real kotlin-stdlib function, and
// copyInto, done with System.arraycopy.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayCopier {
    /** joinToString(separator, transform = ...); the mask 30 marks prefix, postfix, limit and truncated as defaults. */
    public static String formatBytes(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** kotlin copyInto: src[start, end) to dest at destOffset. */
    public static void copyIntRange(int destOffset, int start, int end, int[] src, int[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    public static void copyObjectRange(int destOffset, int start, int end, Object[] src, Object[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    public static void shift(int destOffset, int start, int end, Object[] src, Object[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }
}
