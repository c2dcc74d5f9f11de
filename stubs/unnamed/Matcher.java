// Stand-in for re2j's Matcher (its match state is private in the served library), over java.util.regex.
package unnamed;

/** The match state of a pattern over one input. */
public final class Matcher {
    public final RegexPattern pattern;
    public final String input;
    public final int inputLength;
    public final int groupCount;
    public final int[] groups;
    public boolean hasMatch;
    public boolean hasGroups;
    public int appendPos;

    public Matcher(RegexPattern pattern, String input) {
        this.pattern = pattern;
        this.input = input;
        this.inputLength = input.length();
        this.groupCount = pattern.javaPattern.matcher("").groupCount();
        this.groups = new int[2 + 2 * groupCount];
    }

    /** Group n of the last match (0 is the whole match), or null when that group took no part. */
    public String group(int n) {
        if (n == 0) {
            return input.substring(groups[0], groups[1]);
        }
        java.util.regex.Matcher matcher = pattern.javaPattern.matcher(input);
        matcher.region(groups[0], groups[1]);
        return matcher.matches() ? matcher.group(n) : null;
    }
}
