// Stand-in for gRPC (NameResolver.ResolutionResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

/** What a name resolver found: addresses, attributes and the service config. */
public final class ResolutionOutcome {
    public final List addresses;
    public final AttributeMap attributes;
    public final ConfigResult serviceConfig;

    public ResolutionOutcome(List addresses, AttributeMap attributes, ConfigResult serviceConfig) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }
}
