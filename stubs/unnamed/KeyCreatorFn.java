// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key creator, picked by kind. */
public final class KeyCreatorFn {
    public final int kind;

    public KeyCreatorFn(int kind) {
        this.kind = kind;
    }
}
