// Stand-in for gRPC (Attributes) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.IdentityHashMap;

/** Values by key identity. */
public final class AttributeMap {
    public final IdentityHashMap entries;

    public AttributeMap(IdentityHashMap entries) {
        this.entries = entries;
    }
}
