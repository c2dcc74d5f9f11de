// Stand-in for kotlin coroutines internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds the object a posted task hands over to. */
public class DelegateHolder {
    public Object delegate;
}
