// Stand-in for okhttp (Http2 frame reader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.logging.Logger;

public final class FrameLogger {
    public static final Logger logger = Logger.getLogger("io.grpc.okhttp.internal.framed.Http2");

    /** A frame's 24-bit length. */
    public static int readMedLength(BufferedSource source) {
        return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
    }

    public static void protocolError(String format, Object... args) {
        throw new IllegalStateException(String.format(format, args));
    }
}
