// Stand-in for androidx internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ConfigEntry {
}
