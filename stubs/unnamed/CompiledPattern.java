// Stand-in for Guava's JdkPattern (Guava is not served to the app here): a java.util.regex pattern.
package unnamed;

import java.util.regex.Pattern;

public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
