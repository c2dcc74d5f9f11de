// Stand-in for kotlin internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class MessageUtils {
    public static String buildMessage(int value, String prefix) {
        return prefix + value;
    }
}
