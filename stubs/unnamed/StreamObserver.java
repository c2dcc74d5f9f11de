// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Receives a stream's transport events. */
public class StreamObserver {
    public Object stream;
}
