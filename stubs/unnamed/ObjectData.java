// Stand-in for Firestore (ObjectValue) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A document's data as a map value. */
public final class ObjectData {
    public final ExtensionRegistry2 value;

    public ObjectData(ExtensionRegistry2 value) {
        this.value = value;
    }
}
