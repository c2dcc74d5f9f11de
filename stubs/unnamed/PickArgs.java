// Stand-in for gRPC (LoadBalancer.PickSubchannelArgs) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class PickArgs {
}
