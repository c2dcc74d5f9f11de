// Renamed kotlin.text MatchResult of a java Matcher that matched: groupValues lists the groups' text.
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public List groupValues() {
        return new MatchGroupList(matcher);
    }
}
