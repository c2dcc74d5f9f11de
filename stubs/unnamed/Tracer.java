// Stand-in for gRPC (PerfMark) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** PerfMark-style tracing marks; tracing is off here, so they record nothing. */
public final class Tracer {
    public static void startTrace() {
    }

    public static void enterTrace() {
    }
}
