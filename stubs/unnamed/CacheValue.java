// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A parsed document kept in the cache. */
public final class CacheValue {
    public final n31 document;

    private CacheValue(n31 document) {
        this.document = document;
    }

    public static CacheValue of(n31 document) {
        return new CacheValue(document);
    }
}
