// Stand-in for Glide (MultiModelLoaderFactory) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Builds a loader from one model class to one data class. */
public interface LoaderRegistry {
    DataLoader build(Class modelClass, Class dataClass);
}
