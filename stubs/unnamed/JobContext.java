// Stand-in for Glide internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class JobContext {
}
