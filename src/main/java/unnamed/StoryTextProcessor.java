package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;

/**
 * Mode 0 and 2 submit a story task for non-blank record values. Other modes
 * turn a regex match into a span.
 */
public final class StoryTextProcessor implements Invocable {
    public final int mode;
    public final String input;

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final String input = this.input;
        switch (mode) {
            default: {
                final RegexMatch matcherResult = (RegexMatch) o;
                final Matcher matcher = matcherResult.matcher;
                // Trim trailing characters from the end of the match
                int end;
                // Steps end back while the previous character is a trailing one. It stops at the
                // match start, so the substring never gets a negative length.
                for (end = CommonUtils.intRange(matcher.start(), matcher.end()).last + 1;
                        end > CommonUtils.intRange(matcher.start(), matcher.end()).first
                                && ServerLookup.trailingChars.contains(input.charAt(end - 1)); end--) {}
                final RegexHolder pattern = ServerLookup.PATTERN;
                final String resolved = ServerLookup.resolve(input.substring(CommonUtils.intRange(matcher.start(), matcher.end()).first, end));
                // A null from resolve yields no span for this match.
                return resolved != null ? new MatchSpan(CommonUtils.intRange(matcher.start(), matcher.end()).first, end, resolved) : null;
            }
            case 2: {
                final String recordValue = ((StoryRecord)o).value;
                String s2 = "";
                if (recordValue != null) {
                    s2 = recordValue;
                }
                // Null or blank values submit nothing. unit is returned either way.
                if (!StringUtils.isBlank((CharSequence)s2)) {
                    final ExecutorService executor = ApiClient.executor;
                    ApiClient.execute(new Task(29), new StoryCallable(0, input, s2));
                }
                return unit;
            }
            case 0: {
                final StoryRecord storyRecord = (StoryRecord)o;
                final String recordValue = storyRecord.value;
                String text = "";
                if (recordValue != null) {
                    text = recordValue;
                }
                // Same as mode 2, except it uses task 26 and callable mode 1.
                if (!StringUtils.isBlank((CharSequence)text)) {
                    final ExecutorService executor = ApiClient.executor;
                    ApiClient.execute(new Task(26), new StoryCallable(1, input, text));
                }
                return unit;
            }
        }
    }

    public StoryTextProcessor(final int mode, final String input) {
        this.mode = mode;
        this.input = input;
    }
}
