// Stand-in for Tink (PrimitiveConstructor) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** How to make a primitive of one class from a key of another. */
public final class PrimitiveFactory {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object constructor;

    public PrimitiveFactory(Class keyClass, Class primitiveClass, Object constructor) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.constructor = constructor;
    }
}
