// Stand-in for Firebase components (Lazy) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Made on first get() by its factory, then kept. */
public final class LazyValue {
    private final HeartbeatStoreFactory factory;
    private Object value;

    public LazyValue(HeartbeatStoreFactory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.create();
        }
        return value;
    }
}
