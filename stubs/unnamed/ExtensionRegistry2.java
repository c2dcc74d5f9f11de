// Stand-in for Firestore's Value protobuf message (not served here), named by library fragments in unnamed/.
package unnamed;

public final class ExtensionRegistry2 extends ErrorDetails {
    private static final ExtensionRegistry2 DEFAULT_INSTANCE = new ExtensionRegistry2();

    public static ExtensionRegistry2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int kind) {
        switch (kind) {
            case 4:
                return new ExtensionRegistry2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
