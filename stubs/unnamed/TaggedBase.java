// Stand-in for androidx DataStore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A queued store message, ordered by priority. */
public abstract class TaggedBase {
    public final int priority;

    public TaggedBase(int priority) {
        this.priority = priority;
    }
}
