/*
 * A char matcher that prints as the description it was given, with WHITESPACE as a shared
 * instance.
 */
package unnamed;

public final class NamedCharMatcher extends BaseCharMatcher
{
    public static final int LEADING_ZEROS;
    public static final NamedCharMatcher WHITESPACE;
    public final String description;
    
    static {
        // 31 needs five bits, so this is 32 minus 5, which is 27.
        LEADING_ZEROS = Integer.numberOfLeadingZeros(31);
        WHITESPACE = new NamedCharMatcher("CharMatcher.whitespace()");
    }
    
    public NamedCharMatcher(final String description) {
        this.description = description;
    }
    
    @Override
    public final String toString() {
        return this.description;
    }
}
