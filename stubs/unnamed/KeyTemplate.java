// Stand-in for Tink (KeyManager registration) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key template: its version, format and type URL. */
public final class KeyTemplate {
    public final int version;
    public final Class formatClass;
    public final String typeUrl;

    public KeyTemplate(int version, Class formatClass, String typeUrl) {
        this.version = version;
        this.formatClass = formatClass;
        this.typeUrl = typeUrl;
    }
}
