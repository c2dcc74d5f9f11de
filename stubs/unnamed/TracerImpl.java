// Stand-in for gRPC (PerfMark) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The installed tracer (the no-op one). */
public class TracerImpl {
}
