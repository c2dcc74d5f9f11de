// Stand-in for Firebase Auth internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ConfigStore {
    public static final ConfigStore DEFAULT = new ConfigStore();
}
