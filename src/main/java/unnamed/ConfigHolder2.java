package unnamed;

public final class ConfigHolder2 {
    public static final ConfigHolder2 instance = new ConfigHolder2();
    public final ConfigStore configStore;

    public ConfigHolder2() {
        ConfigStore store = ConfigStore.DEFAULT;
        if (LazyDefaults.instance == null) {
            LazyDefaults.instance = new LazyDefaults(13);
        }
        this.configStore = store;
    }
}
