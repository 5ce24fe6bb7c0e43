// Stand-in for the Bukkit API: a YAML file read by dotted paths, with defaults.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
  private final Object root;
  private final FileConfiguration defaults;
  private boolean copyDefaults;

  public FileConfiguration(Object root, FileConfiguration defaults) {
    this.root = root;
    this.defaults = defaults;
  }

  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    // Defaults answer a missing path only after copyDefaults(true) here, whereas Bukkit falls back
    // to them regardless.
    return value == null && copyDefaults ? defaults.get(path) : value;
  }

  public int getInt(String path) {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public FileConfiguration options() { return this; }

  public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
}
