// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The observer side of a stream; stream is the RetryingStream it reports to. */
public class StreamOwner {
    public Object stream;
}
