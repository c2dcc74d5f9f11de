// Stand-in for Tink (KeySerializer) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Turns keys of one class into serializations of another. */
public final class KeySerializerEntry {
    public final Class serializationClass;
    public final Class keyClass;
    public final Object function;

    public KeySerializerEntry(Class serializationClass, Class keyClass, Object function) {
        this.serializationClass = serializationClass;
        this.keyClass = keyClass;
        this.function = function;
    }
}
