// Stand-in for Glide/Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Map;

/** Active-resource references waiting on a queue for cleanup; also looks documents up by key. */
public abstract class ListenerRegistry {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public abstract void cleanUp(TrackedReference reference);

    public abstract Map lookup(KeySet keys);
}
