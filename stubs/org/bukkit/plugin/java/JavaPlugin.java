// Stand-in for the Bukkit API: a plug-in with its config in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  /**
   * Server.main sets these fields directly, where Bukkit's plug-in loader sets them itself.
   */
  public Server server;
  public File configFile;
  private FileConfiguration config;

  public Server getServer() { return server; }

  public FileConfiguration getConfig() {
    if (config == null) {
      Yaml yaml = new Yaml();
      FileConfiguration defaults = new FileConfiguration(yaml.load(getClass().getResourceAsStream("/config.yml")), null);
      try {
        config = new FileConfiguration(configFile.exists() ? yaml.load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")) : null, defaults);
      } catch (IOException e) {
        // Read errors throw here, whereas Bukkit logs them and keeps an empty configuration.
        throw new RuntimeException(e);
      }
    }
    return config;
  }

  public void saveDefaultConfig() {
    try {
      if (!configFile.exists()) {
        configFile.getParentFile().mkdirs();
        Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public abstract void onEnable();

  public abstract void onDisable();

  public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
