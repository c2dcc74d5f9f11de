// Stand-in for Firebase components (event bus) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Subscribed listeners and queued events, guarded by lock. */
public class ListenerMap {
    public final gt1 lock = new gt1();
    public final HashMap listeners = new HashMap();
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
}
