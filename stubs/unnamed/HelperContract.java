// Stand-in for emoji2 internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface HelperContract {
}
