// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Names of timers run on a SerialQueue. */
public enum TimerKind {
    HEALTH_CHECK_TIMEOUT
}
