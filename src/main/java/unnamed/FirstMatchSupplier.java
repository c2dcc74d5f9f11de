package unnamed;

import java.util.regex.Matcher;
import kotlin.text.Regex;

/** Renamed Kotlin Regex.find(input, 0): the first match of the pattern in the text, or null. */
public final class FirstMatchSupplier implements ResultCallable {
    public final Regex regex;
    public final CharSequence input;

    public FirstMatchSupplier(Regex regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object invoke() {
        Matcher matcher = regex.toPattern().matcher(input);
        return matcher.find(0) ? new RegexMatch(matcher, input) : null;
    }
}
