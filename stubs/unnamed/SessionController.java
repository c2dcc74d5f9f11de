// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A session that can be finished; status tells whether it is already closed or cancelled. */
public abstract class SessionController {
    public final SessionStatus status = new SessionStatus();

    public abstract void finish();
}
