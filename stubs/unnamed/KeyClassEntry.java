// Stand-in for Tink (KeyManager registration) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key type: its key and format protos, and how keys are made. */
public final class KeyClassEntry {
    public final Class keyClass;
    public final Class formatClass;
    public final Object creator;

    public KeyClassEntry(Class keyClass, Class formatClass, Object creator) {
        this.keyClass = keyClass;
        this.formatClass = formatClass;
        this.creator = creator;
    }
}
