// Renamed R8-outlined StringBuilder helpers the app's toString and message code calls, written out in plain Java.
package unnamed;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** prefix, the value, then suffix. */
    public static String build(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the four parts in order. */
    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        appendPairs(builder, a, b, c, d);
    }
}
