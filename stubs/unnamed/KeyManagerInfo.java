// Stand-in for Tink (KeyManager registration) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key type: its version, key class and type URL. */
public final class KeyManagerInfo {
    public final int version;
    public final Class keyClass;
    public final String typeUrl;

    public KeyManagerInfo(int version, Class keyClass, String typeUrl) {
        this.version = version;
        this.keyClass = keyClass;
        this.typeUrl = typeUrl;
    }
}
