// Stand-in for gRPC (StatsTraceContext) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The tracers of one stream. */
public final class StreamTracerFactory {
    public final CommonUtils[] tracers;

    public StreamTracerFactory(CommonUtils[] tracers) {
        this.tracers = tracers;
    }
}
