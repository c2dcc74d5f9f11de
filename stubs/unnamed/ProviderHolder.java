// Stand-in for Firebase components (OptionalProvider) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A provider whose value is supplied later, once; callback hears when it is. */
public class ProviderHolder {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public ProviderCallback callback;
}
