// Stand-in for Firebase (Provider) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ProviderSource {
}
