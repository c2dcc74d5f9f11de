/*
 * One Invocable whose mode and stored input string decide how its argument is handled. Modes 0 and
 * 2 read an AuthToken. When its token is non-blank, they submit a task through ApiClient with the
 * input string and that token, and they always return the unit value. Any other mode reads a
 * RegexMatch over the input. It trims trailing characters from the match, resolves the rest
 * through ServerLookup, and returns a MatchSpan or null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import kotlin.text.Regex;

/**
 * Mode 0 submits a story task and mode 2 marks a notification read, for non-blank ID tokens. Other modes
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
                // The range bounds are recomputed from the matcher on each pass. The loop never
                // moves end below the range's first value, so a match made only of trailing
                // characters leaves an empty substring.
                for (end = CommonUtils.intRange(matcher.start(), matcher.end()).getLast() + 1;
                        end > CommonUtils.intRange(matcher.start(), matcher.end()).getFirst()
                                && ServerLookup.trailingChars.contains(input.charAt(end - 1)); end--) {}
                final Regex pattern = ServerLookup.PATTERN;
                // If resolve returns null, this match produces no span and the method returns
                // null.
                final String resolved = ServerLookup.resolve(input.substring(CommonUtils.intRange(matcher.start(), matcher.end()).getFirst(), end));
                return resolved != null ? new MatchSpan(CommonUtils.intRange(matcher.start(), matcher.end()).getFirst(), end, resolved) : null;
            }
            case 2: {
                // A null token becomes "" so that the blank check below skips it instead of
                // failing.
                final String recordValue = ((AuthToken)o).token;
                String s2 = "";
                if (recordValue != null) {
                    s2 = recordValue;
                }
                if (!StringUtils.isBlank((CharSequence)s2)) {
                    final ExecutorService executor = ApiClient.executor;
                    // A token that is null or blank submits nothing, and the method still returns
                    // the unit value.
                    ApiClient.submitTask(new Action(29), new NotificationStateTask(input, true, s2, 2));
                }
                return unit;
            }
            case 0: {
                final AuthToken storyRecord = (AuthToken)o;
                final String recordValue = storyRecord.token;
                String text = "";
                if (recordValue != null) {
                    text = recordValue;
                }
                if (!StringUtils.isBlank((CharSequence)text)) {
                    final ExecutorService executor = ApiClient.executor;
                    ApiClient.submitTask(new Action(26), new StoryCallable(1, input, text));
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
