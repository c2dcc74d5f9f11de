// Stand-in for Firestore (Values / UserDataReader.parseScalarValue) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Date;

/** Makes Firestore values from plain Java values. */
public final class ValueConverter {
    /**
     * Only booleans, whole numbers, strings and dates are encoded in this stub; unlike Firestore,
     * doubles, floats and other supported types throw here.
     */
    public static final ExtensionRegistry2 NULL_VALUE = Values.NULL_VALUE;

    public static ExtensionRegistry2 referenceValue(DocumentRef reference) {
        DatabaseRef database = reference.firestore.databaseId;
        return Values.of(ProtoValue.REFERENCE, "projects/" + database.projectId + "/databases/" + database.databaseName + "/documents/" + reference.path);
    }

    public static ExtensionRegistry2 encodeValue(Object value) {
        if (value instanceof Boolean) {
            return Values.of(ProtoValue.BOOLEAN, value);
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return Values.of(ProtoValue.INTEGER, ((Number) value).longValue());
        }
        if (value instanceof String) {
            return Values.of(ProtoValue.STRING, value);
        }
        if (value instanceof Date) {
            long millis = ((Date) value).getTime();
            return Values.of(ProtoValue.TIMESTAMP, new TimestampMessage(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000));
        }
        throw new IllegalArgumentException("Unsupported value: " + value);
    }
}
