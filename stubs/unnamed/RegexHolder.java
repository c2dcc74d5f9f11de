// Renamed kotlin.text.Regex: the compiled pattern the app matches with, taken from the real Regex.
package unnamed;

import java.util.regex.Pattern;
import kotlin.text.Regex;

public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String pattern) {
        this.pattern = new Regex(pattern).toPattern();
    }
}
