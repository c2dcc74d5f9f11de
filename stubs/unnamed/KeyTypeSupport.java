// Stand-in for Tink (registration at class load) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tink's key managers are registered once. */
public final class KeyTypeSupport {
    private static final AtomicBoolean registered = new AtomicBoolean();

    public static void initialize() {
        registered.set(true);
    }
}
