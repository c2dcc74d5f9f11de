// Stand-in for Tink (KeySerializer) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class KeySerializer {
    public final int kind;

    public KeySerializer(int kind) {
        this.kind = kind;
    }
}
