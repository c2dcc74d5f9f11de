// Stand-in for Firebase Auth internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class LazyDefaults {
    public static LazyDefaults instance;
    public final int kind;

    public LazyDefaults(int kind) {
        this.kind = kind;
    }
}
