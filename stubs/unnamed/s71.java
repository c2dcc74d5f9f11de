// Stand-in for Glide (Options) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class s71 {
}
