// Stand-in for protobuf's UnsafeUtil (not served here): sun.misc.Unsafe and the off-heap byte reads library fragments in unnamed/ make.
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import sun.misc.Unsafe;

/**
 * Reaching theUnsafe fails with IllegalStateException in this stub, unlike protobuf's UnsafeUtil,
 * which leaves Unsafe null instead.
 */
public final class UnsafeAccess {
    public static final Unsafe unsafe = loadUnsafe();
    public static final MemoryAccessor MEMORY = new MemoryAccessor(unsafe);
    public static final long BUFFER_ADDRESS_OFFSET = bufferAddressOffset();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long bufferAddressOffset() {
        try {
            return unsafe.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (NoSuchFieldException e) {
            return -1;
        }
    }
}
