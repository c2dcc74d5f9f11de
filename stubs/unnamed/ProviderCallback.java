// Stand-in for Firebase components internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Told when a deferred provider gets its value. */
public interface ProviderCallback {
    void onProvided(InstanceSource provider);
}
