// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** States of a RetryingStream. */
public enum StreamState {
    Initial, Backoff, Open, Healthy, Error
}
