// Stand-in for protobuf (Utf8 decoding) and Firestore (EncodedPath) internals named by library fragments in unnamed/ (not served here),
// and material's theme duration lookup, handed to the real MotionUtils.
package unnamed;

/** Decodes one multi-byte UTF-8 sequence into chars at a position. */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    private static boolean isContinuation(byte b) {
        return (b & 0xC0) == 0x80;
    }

    public static void decodeTwoBytes(byte b1, byte b2, char[] out, int pos) throws MalformedUtf8 {
        // 0xC0 and 0xC1 would only give overlong forms of ASCII.
        if ((b1 & 0xFF) < 0xC2 || !isContinuation(b2)) {
            throw MalformedUtf8.invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    public static void decodeThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos) throws MalformedUtf8 {
        int lead = b1 & 0xFF;
        int second = b2 & 0xFF;
        // E0 needs A0..BF (no overlong form); ED needs 80..9F (no surrogates).
        if (!isContinuation(b2) || !isContinuation(b3) || (lead == 0xE0 && second < 0xA0) || (lead == 0xED && second >= 0xA0)) {
            throw MalformedUtf8.invalidUtf8();
        }
        out[pos] = (char) (((lead & 0x0F) << 12) | ((second & 0x3F) << 6) | (b3 & 0x3F));
    }

    public static void decodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) throws MalformedUtf8 {
        if (!isContinuation(b2) || !isContinuation(b3) || !isContinuation(b4)) {
            throw MalformedUtf8.invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        if (codePoint < 0x10000 || codePoint > Character.MAX_CODE_POINT) {
            throw MalformedUtf8.invalidUtf8();
        }
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }

    /** Firestore's encoded path: each segment's chars with \0 and \1 escaped, then a \1\1 separator. */
    public static String encodePath(String path) {
        StringBuilder encoded = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (c == '\0') {
                    encoded.append("\u0001\u0010");
                } else if (c == '\u0001') {
                    encoded.append("\u0001\u0011");
                } else {
                    encoded.append(c);
                }
            }
            encoded.append("\u0001\u0001");
        }
        return encoded.toString();
    }

    public static int resolveInteger(android.content.Context context, int attr, int defaultDuration) {
        return com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attr, defaultDuration);
    }
}
