// Stand-in for Firestore (ExponentialBackoff) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** When the last attempt ran. */
public class TimedTask {
    public long lastRunMillis;
}
