// Stand-in for Firebase components (Lazy) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A value made on first get(). */
public interface wo0 {
    Object get();
}
