// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Whether a session was closed or cancelled. */
public class SessionStatus {
    public boolean closed;
    public boolean cancelled;
}
