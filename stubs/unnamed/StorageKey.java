// Stand-in for androidx DataStore (Preferences.Key) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A preferences key, known by its name. */
public final class StorageKey {
    public final String name;

    public StorageKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageKey && name.equals(((StorageKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
