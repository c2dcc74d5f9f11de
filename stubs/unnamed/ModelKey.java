// Stand-in for Glide (ObjectKey) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A cache key made from the model itself. */
public final class ModelKey {
    public final Object object;

    public ModelKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && object.equals(((ModelKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
