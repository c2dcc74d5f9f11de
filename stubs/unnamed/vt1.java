// Obfuscated name of kotlin.text.StringsKt (i0 = isBlank, p0 = trim), handed to the real functions.
package unnamed;

import kotlin.text.StringsKt;

public final class vt1 {
    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence p0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
