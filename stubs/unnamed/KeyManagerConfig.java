// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key manager, picked by kind. */
public final class KeyManagerConfig {
    public final int kind;

    public KeyManagerConfig(int kind) {
        this.kind = kind;
    }
}
