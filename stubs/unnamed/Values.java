// Stand-in for Firestore (Values) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Makes Firestore values. */
public final class Values {
    public static final ExtensionRegistry2 NULL_VALUE = of(ProtoValue.NULL, null);

    public static ExtensionRegistry2 ofString(String text) {
        return of(ProtoValue.STRING, text);
    }

    public static ExtensionRegistry2 of(int typeCase, Object value) {
        ExtensionRegistry2 result = new ExtensionRegistry2();
        result.set(typeCase, value);
        return result;
    }
}
