// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class SequenceState {
}
