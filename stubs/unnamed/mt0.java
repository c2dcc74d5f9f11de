// Stand-in for Firestore (LocalStore) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Kind 0 starts the local store's index manager, any other kind its mutation queue. */
public final class mt0 implements Runnable {
    public final ViewEngine engine;
    public final int kind;

    public mt0(ViewEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            engine.startIndexManager();
        } else {
            engine.startMutationQueue();
        }
    }
}
