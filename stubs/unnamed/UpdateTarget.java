// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Something a posted task asks to update. */
public interface UpdateTarget {
    void update(boolean force);
}
