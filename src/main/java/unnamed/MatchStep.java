package unnamed;

import java.util.regex.Matcher;

/**
 * Renamed Kotlin MatchResult::next: the next match after a match, or null. After an empty match
 * the search starts one character later.
 */
public final class MatchStep implements Invocable {
    public static final MatchStep INSTANCE = new MatchStep();

    @Override
    public Object invoke(Object previous) {
        RegexMatch match = (RegexMatch) previous;
        int from = match.matcher.end() + (match.matcher.end() == match.matcher.start() ? 1 : 0);
        if (from > match.input.length()) {
            return null;
        }
        Matcher matcher = match.matcher.pattern().matcher(match.input);
        return matcher.find(from) ? new RegexMatch(matcher, match.input) : null;
    }
}
