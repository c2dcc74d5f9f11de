// Stand-in for Guava (CharMatcher) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public abstract class BaseCharMatcher {
}
