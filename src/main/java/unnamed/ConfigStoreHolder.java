/*
 * Eagerly builds one shared holder of the default ConfigStore, first creating
 * LazyDefaults.instance with kind 13 if it is still null.
 */
package unnamed;

public final class ConfigStoreHolder {
    public static final ConfigStoreHolder instance = new ConfigStoreHolder();
    public final ConfigStore configStore;

    public ConfigStoreHolder() {
        ConfigStore store = ConfigStore.DEFAULT;
        if (LazyDefaults.instance == null) {
            LazyDefaults.instance = new LazyDefaults(13);
        }
        this.configStore = store;
    }
}
