// Stand-in for library internals named by library fragments in unnamed/ (not served here), and the
// R8-outlined string, hash and JSON helpers the app's classes call, written out in plain Java.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers for enums stored as 1-based ints; string joins, data-class hash steps and JSON reads. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The 0-based ordinal of a 1-based enum int. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** protobuf-lite's MethodToInvoke as an int: 0-based, like ordinal. */
    public static int methodKind(int value) {
        return value - 1;
    }

    public static int toIndex(int value) {
        return value - 1;
    }

    /** The values() of an R8-unboxed enum of {@code count} constants: 1..count. */
    public static int[] enumOrdinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    /** The parts joined in order; a null part reads "null". */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** One data-class hash step: (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, String value) {
        return combine(hash, multiplier, value);
    }

    /** A builder holding the five parts, for a toString that goes on appending. */
    public static StringBuilder buildString(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return buildString(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return buildString(a, b, c, d, e);
    }

    /** Appends the last two parts and returns the text. */
    public static String finish(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** prefix + versionCode + suffix, e.g. "APP-9.apk". */
    public static String buildFileName(int versionCode, String prefix, String suffix) {
        return prefix + versionCode + suffix;
    }

    /** The key's string value; throws JSONException when the key is missing. */
    public static String requireString(JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }

    /** The key's string value, or "" when the key is missing. */
    public static String optString(JSONObject json, String key) {
        return json.optString(key);
    }
}
