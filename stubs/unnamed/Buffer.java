// Stand-in for okio internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class Buffer {
}
