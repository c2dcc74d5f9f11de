// Stand-in for re2j's RE2 matcher (package-private in the served library), over java.util.regex.
package unnamed;

import java.util.regex.Pattern;

/** Finds the first match in input[start, end); anchor 0 is unanchored, otherwise the match must start at start. */
public final class RegexEngine {
    private final Pattern pattern;

    public RegexEngine(Pattern pattern) {
        this.pattern = pattern;
    }

    /** Fills groups with the start and end of each of the first groupCount groups. */
    public boolean match(CharSequence input, int start, int end, int anchor, int[] groups, int groupCount) {
        if (start > end) {
            return false;
        }
        java.util.regex.Matcher matcher = pattern.matcher(input);
        matcher.region(start, end);
        boolean found = anchor == 0 ? matcher.find() : matcher.lookingAt();
        if (!found) {
            return false;
        }
        for (int group = 0; group < groupCount && group <= matcher.groupCount(); group++) {
            groups[2 * group] = matcher.start(group);
            groups[2 * group + 1] = matcher.end(group);
        }
        return true;
    }
}
