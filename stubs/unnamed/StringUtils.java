// Renamed kotlin.text.StringsKt: the string helpers the app calls, handed to the real kotlin-stdlib functions.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // The trimmed text as a String (as HomeFeedAdapter does for the same kickoff time).
    public static String normalize(String text) {
        return StringsKt.trim(text).toString();
    }

    // The first three characters: the masked member name shows them before "****".
    public static String visiblePrefix(String text) {
        return StringsKt.take(text, 3);
    }

    // The first three characters of a team's short name, shown when there is no logo.
    public static String abbreviate(String text) {
        return StringsKt.take(text, 3);
    }
}
