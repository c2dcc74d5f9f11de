// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class CharSequenceInput {
    public final int kind;
    /** As Firestore's document cache: entries by key. */
    public final java.util.concurrent.ConcurrentHashMap entries = new java.util.concurrent.ConcurrentHashMap();

    public CharSequenceInput(int kind) {
        this.kind = kind;
    }
}
