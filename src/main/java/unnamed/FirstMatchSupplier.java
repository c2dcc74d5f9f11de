package unnamed;

import java.util.regex.Matcher;

/** Renamed Kotlin Regex.find(input, 0): the first match of the pattern in the text, or null. */
public final class FirstMatchSupplier implements ResultCallable {
    public final RegexHolder regex;
    public final CharSequence input;

    public FirstMatchSupplier(RegexHolder regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object invoke() {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.find(0) ? new RegexMatch(matcher, input) : null;
    }
}
