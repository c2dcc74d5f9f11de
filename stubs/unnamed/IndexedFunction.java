// Stand-in for Tink internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key function, picked by kind. */
public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
