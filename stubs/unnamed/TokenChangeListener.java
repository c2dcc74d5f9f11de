// Stand-in for Firebase internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface TokenChangeListener {
}
