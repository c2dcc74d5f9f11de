// Stand-in for Firestore (CustomClassMapper.convertToPlainJavaTypes) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;
import java.util.Map;

/** Plain values (null, boolean, number, string, bytes, date, map, list, sentinel, reference) pass as they are. */
public final class PlainTypeConverter {
    public static Object convert(Object value, Object options) {
        if (value == null || value instanceof Boolean || value instanceof Number || value instanceof String || value instanceof byte[]
                || value instanceof java.util.Date || value instanceof Map || value instanceof List || value instanceof FieldValueSentinel
                || value instanceof DocumentRef) {
            return value;
        }
        throw new IllegalArgumentException("Could not serialize object of type " + value.getClass().getName() + ": custom classes are not mapped here");
    }
}
