// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A logger for one tag at a minimum level. */
public final class TagLogger {
    public final int level;
    public final String tag;

    public TagLogger(int level, String tag) {
        this.level = level;
        this.tag = tag;
    }
}
