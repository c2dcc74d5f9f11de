// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** An action run once and then cleared. */
public class PendingAction {
    public Runnable action;
}
