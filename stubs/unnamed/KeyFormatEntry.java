// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key format, picked by kind. */
public final class KeyFormatEntry {
    public final int kind;

    public KeyFormatEntry(int kind) {
        this.kind = kind;
    }
}
