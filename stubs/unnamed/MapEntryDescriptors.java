// Stand-in for Firebase encoders internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class MapEntryDescriptors {
    public static final String KEY = "key";
    public static final String VALUE = "value";
}
