// Stand-in for Firestore (TargetCache) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Where target data is persisted. */
public interface TargetStore {
    void updateTarget(zw1 targetData);
}
