// Stand-in for Tink (SecretBytes) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Secret key bytes, copied in. */
public final class KeyBytes {
    private final byte[] bytes;

    private KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyBytes of(byte[] bytes) {
        return new KeyBytes(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }
}
