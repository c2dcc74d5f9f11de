package unnamed;

/**
 * Mutable holder for one ConfigEntry, with no logic of its own.
 */
public final class ConfigHolder {
  public ConfigEntry config;
}
