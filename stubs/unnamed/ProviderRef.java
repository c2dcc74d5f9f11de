// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A reference to a provided value. */
public class ProviderRef {
    public final Object value;

    public ProviderRef(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderRef && value.equals(((ProviderRef) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
