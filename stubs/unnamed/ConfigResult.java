// Stand-in for gRPC (NameResolver.ConfigOrError) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ConfigResult {
}
