// Stand-in for Firebase components (Provider) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Supplies an instance. */
public interface InstanceSource {
    Object get();
}
