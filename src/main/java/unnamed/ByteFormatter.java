package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte as two lowercase hex digits, for the SHA-256 strings of the update screen:
 * kind 3 the downloaded APK's checksum (compared with the lowercased metadata hash), kind 4 a
 * signing certificate's hash.
 */
public final class ByteFormatter implements Function1 {
    public ByteFormatter(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
