// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Turns listening on and off for its entries. */
public class ListenerHost {
    public interface Registry {
        void setListening(boolean listening, ListenerEntry entry);
    }

    /** The host's core, holding the registry. */
    public static class Core {
        public Registry listenerRegistry;
    }

    public Core core;
}
