// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key creator, picked by kind. */
public final class KeyCreator {
    public final int kind;

    public KeyCreator(int kind) {
        this.kind = kind;
    }
}
