// Stand-in for Firestore (ArrayValue proto) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The values of an array value. */
public final class ArrayValue extends LiteMessage {
    private static final ArrayValue DEFAULT_INSTANCE = new ArrayValue();

    public final List<ExtensionRegistry2> values = new ArrayList<>();

    public static ArrayValueBuilder newBuilder() {
        return new ArrayValueBuilder(DEFAULT_INSTANCE);
    }

    public void addValues(ExtensionRegistry2 value) {
        values.add(value);
    }

    @Override
    public Object dynamicMethod(int kind) {
        switch (kind) {
            case 4:
                return new ArrayValue();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
