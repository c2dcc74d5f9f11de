// Stand-in for protobuf (Internal.EMPTY_BYTE_BUFFER) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.nio.ByteBuffer;

public final class InternalBuffers {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(new byte[0]);
}
