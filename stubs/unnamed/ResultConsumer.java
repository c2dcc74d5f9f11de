// Stand-in for Firestore (Consumer) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
