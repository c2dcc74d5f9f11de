// Stand-in for Firestore (Value.Builder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Builds a Value with a map or array in it. */
public final class FirestoreValueBuilder extends MessageBuilder {
    public FirestoreValueBuilder(ExtensionRegistry2 defaultInstance) {
        super(defaultInstance);
    }

    public void setMapValue(MapValue map) {
        ((ExtensionRegistry2) instance).set(ProtoValue.MAP, map.fields);
    }

    public void setMapValueFrom(MapValueBuilder builder) {
        setMapValue((MapValue) builder.build());
    }

    public void setArrayValue(ArrayValueBuilder builder) {
        ((ExtensionRegistry2) instance).set(ProtoValue.ARRAY, ((ArrayValue) builder.build()).values);
    }
}
