// Stand-in for Tink (KeyManager registration) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key type: its version, primitive and type URL. */
public final class KeyTypeSpec {
    public final int version;
    public final Class primitiveClass;
    public final String typeUrl;

    public KeyTypeSpec(int version, Class primitiveClass, String typeUrl) {
        this.version = version;
        this.primitiveClass = primitiveClass;
        this.typeUrl = typeUrl;
    }
}
