// Stand-in for Firestore (pipeline function) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
