// Stand-in for androidx-concurrent-futures internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** A future's value; null until it completes. */
public class ResultNode {
    public volatile Object value;
}
