// Stand-in for Firestore (LocalViewChanges) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Documents a target's view gained and lost. */
public class ChangeSet {
    public int targetId;
    public KeySet added = new KeySet();
    public KeySet removed = new KeySet();
    public boolean fromCache;
}
