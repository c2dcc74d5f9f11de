// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Released once the task it guards has run. */
public interface ReleaseHandle {
    void release();
}
