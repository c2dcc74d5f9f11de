// Stand-in for Firestore (MapValue proto) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of a map value. */
public final class MapValue extends LiteMessage {
    private static final MapValue DEFAULT_INSTANCE = new MapValue();

    public final Map<String, ExtensionRegistry2> fields = new LinkedHashMap<>();

    public static MapValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapValueBuilder newBuilder() {
        return new MapValueBuilder(DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int kind) {
        switch (kind) {
            case 4:
                return new MapValue();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
