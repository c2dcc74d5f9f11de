// Stand-in for okio (ByteString) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.nio.charset.StandardCharsets;

/** Immutable bytes, made from a string's UTF-8 encoding. */
public final class ByteStringUtils {
    public final byte[] bytes;

    public ByteStringUtils(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringUtils fromUtf8(String text) {
        return new ByteStringUtils(text.getBytes(StandardCharsets.UTF_8));
    }
}
