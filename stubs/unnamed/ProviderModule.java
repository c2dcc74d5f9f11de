// Stand-in for Dagger internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ProviderModule {
    public Object component;
    public Object service;
}
