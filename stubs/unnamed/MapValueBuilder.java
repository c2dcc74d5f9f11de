// Stand-in for Firestore (MapValue.Builder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class MapValueBuilder extends MessageBuilder {
    public MapValueBuilder(MapValue defaultInstance) {
        super(defaultInstance);
    }

    public void putFields(String key, ExtensionRegistry2 value) {
        ((MapValue) instance).fields.put(key, value);
    }
}
