// Stand-in for kotlinx-coroutines (ChildHandle) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The link from a child job to its parent. */
public interface ChildJob {
    boolean childCancelled(Throwable cause);

    boolean handlesException();

    void invokeParent(Throwable cause);
}
