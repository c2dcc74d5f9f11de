// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class OutputOptions {
}
