// Stand-in for gRPC (LoadBalancer.PickResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class PickOutcome {
}
