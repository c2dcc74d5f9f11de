// Stand-in for Glide/Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Map;

/** Active-resource references waiting on a queue for cleanup; also looks documents up by key; also gRPC's delayed transport with its listeners. */
public abstract class ListenerRegistry {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /** As Firestore's local store: the document serializer and the parsed-document cache. */
    public Object serializer;
    public Object cache;

    /** Guards listeners. */
    public final Object lock = new Object();
    public final java.util.HashSet listeners = new java.util.HashSet();
    /** The channel this registry's transport belongs to. */
    public Object owner;

    public abstract void cleanUp(TrackedReference reference);

    /** Shuts the delayed transport down with the status. */
    public abstract void shutdown(Status2 status);

    public abstract Map lookup(KeySet keys);
}
