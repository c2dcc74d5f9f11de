// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Says whether a parsed document is kept. */
public interface DocumentFilter {
    Object apply(Object document);
}
