// Stand-in for gRPC (PerfMark) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Task tracing; with no tracer installed every call does nothing. */
public final class PerfTracer {
    public static final TracerImpl impl = new TracerImpl();

    private PerfTracer() {
    }

    public static void startTask() {
    }
}
