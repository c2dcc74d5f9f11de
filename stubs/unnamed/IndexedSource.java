// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Values read by index. */
public interface IndexedSource {
    int getSize();

    Object get(int index);
}
