// Stand-in for protobuf internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class MessageFormatter {
    public static String build(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
