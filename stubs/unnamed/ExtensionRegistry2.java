// Stand-in for Firestore's Value protobuf message (not served here), under the name library fragments in unnamed/ use
// for it beside ProtoValue.
package unnamed;

public class ExtensionRegistry2 extends ProtoValue {
    private static final ExtensionRegistry2 DEFAULT_INSTANCE = new ExtensionRegistry2();

    public static ExtensionRegistry2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FirestoreValueBuilder newBuilder() {
        return new FirestoreValueBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasMapValue() {
        return getTypeCase() == MAP;
    }

    @Override
    public Object dynamicMethod(int kind) {
        switch (kind) {
            case 4:
                return new ExtensionRegistry2();
            case 5:
                return new FirestoreValueBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
