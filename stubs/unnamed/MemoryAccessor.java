// Stand-in for protobuf (UnsafeUtil.MemoryAccessor) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import sun.misc.Unsafe;

/** Reads raw memory through Unsafe. */
public final class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public byte getByte(long address) {
        return unsafe.getByte(address);
    }
}
