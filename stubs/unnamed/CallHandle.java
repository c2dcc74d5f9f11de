// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A call that takes reports at a level. */
public interface CallHandle {
    void report(Object level, Headers headers);
}
