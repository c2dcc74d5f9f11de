// Stand-in for gRPC (Attributes.Key) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key compared by identity, with a debug name. */
public final class AttributeKey {
    public final String debugName;

    public AttributeKey(String debugName) {
        this.debugName = debugName;
    }

    @Override
    public String toString() {
        return debugName;
    }
}
