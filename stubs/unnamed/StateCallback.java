// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Told when what it watches becomes active or inactive. */
public abstract class StateCallback {
    public final int kind;

    public StateCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onActive();

    public abstract void onInactive();
}
