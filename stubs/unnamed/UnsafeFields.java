// Stand-in for protobuf (UnsafeUtil object fields) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Reads and writes object fields by offset through Unsafe. */
public final class UnsafeFields {
    public static Object getObject(Object target, long offset) {
        return UnsafeAccess.unsafe.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UnsafeAccess.unsafe.putObject(target, offset, value);
    }
}
