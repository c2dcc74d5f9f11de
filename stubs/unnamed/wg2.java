// Stand-in for protobuf (DefaultInstanceBasedParser) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class wg2 implements lh2 {
}
