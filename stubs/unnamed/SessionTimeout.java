// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Finishes a session when its time is up. */
public class SessionTimeout {
    public SessionController session;
    public Object pendingTask;
}
