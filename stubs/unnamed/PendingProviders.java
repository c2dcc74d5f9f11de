// Stand-in for Firebase components (LazySet) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Providers waiting until instances exist, then their instances. */
public class PendingProviders {
    public Set<Object> instances;
    public final Set<InstanceSource> pendingSources = new HashSet<>();
}
