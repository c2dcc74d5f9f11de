// Stand-in for Firebase datatransport (TransportContext) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Where events go: a backend name and its extras. */
public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
