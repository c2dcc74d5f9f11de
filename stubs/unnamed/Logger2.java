// Stand-in for gms (Logger) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A tagged logger. */
public final class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }
}
