// Stand-in for gRPC (GrpcUtil / ByteStreams) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
            // Closing only frees the stream.
        }
    }

    /** The message's bytes: read from its stream, or the bytes themselves. */
    public static byte[] toByteArray(MessageWrapper message) throws IOException {
        if (message.message instanceof byte[]) {
            return (byte[]) message.message;
        }
        if (!(message.message instanceof InputStream)) {
            throw new IOException("Cannot serialize " + message.message);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = (InputStream) message.message;
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
