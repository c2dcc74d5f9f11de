// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A named log of a session. */
public final class SessionLog {
    public final String name;

    public SessionLog(String name) {
        this.name = name;
    }
}
