// Stand-in for re2j's Pattern (its engine is package-private in the served library), over java.util.regex, for a library fragment in unnamed/.
package unnamed;

import java.util.regex.Pattern;

/** A compiled expression and the engine that runs it. */
public final class RegexPattern {
    public final Pattern javaPattern;
    public final RegexEngine engine;

    private RegexPattern(Pattern javaPattern) {
        this.javaPattern = javaPattern;
        this.engine = new RegexEngine(javaPattern);
    }

    public static RegexPattern compile(String expression) {
        return new RegexPattern(Pattern.compile(expression));
    }
}
