// Stand-in for a Minecraft server: loads the plug-in from plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private final List<Listener> listeners = new ArrayList<>();
  private final List<Object[]> tasks = new ArrayList<>();
  private final World world = new World();
  private long tick;

  /**
   * Returns this server itself, where Bukkit hands out a separate PluginManager (and getScheduler
   * a BukkitScheduler).
   */
  public Server getPluginManager() { return this; }

  public Server getScheduler() { return this; }

  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

  /**
   * Ignores the plug-in and returns nothing, unlike Bukkit, which returns an int task id. The task
   * runs during the first tick line that brings tick to tick + delay.
   */
  public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.add(new Object[] {tick + delay, task}); }

  private Location at(String[] args) {
    return new Location(world, Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
  }

  public static void main(String[] args) throws Exception {
    Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
    Server server = new Server();
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
    plugin.server = server;
    plugin.configFile = new File("plugins/" + yml.get("name") + "/config.yml");
    plugin.onEnable();
    Player player = new Player();
    CommandSender console = new CommandSender() {
      public void sendMessage(String message) { System.out.println(message); }

      public boolean isOp() { return true; }
    };
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
      String[] words = line.trim().split("\\s+");
      String name = words[0].replaceFirst("^/", "");
      String[] rest = java.util.Arrays.copyOfRange(words, 1, words.length);
      String command = null;
      for (String known : commands.keySet()) if (known.equalsIgnoreCase(name)) command = known;
      try {
        if (command != null) {
          CommandSender sender = words[0].startsWith("/") ? player : console;
          if (!plugin.onCommand(sender, new Command(command), name, rest)) sender.sendMessage(commands.get(command).get("usage"));
        } else if (words[0].equals("op")) {
          player.op = true;
        } else if (words[0].equals("perm") && rest.length == 1) {
          player.permissions.add(rest[0]);
        } else if (words[0].equals("throw") && rest.length == 3) {
          PlayerEggThrowEvent event = new PlayerEggThrowEvent(player, new Egg(server.at(words)));
          for (Listener listener : server.listeners) {
            for (Method method : listener.getClass().getMethods()) {
              // Handlers are looked up by reflection on every throw, with no priorities, unlike
              // Bukkit's registered handler lists.
              if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
          }
          System.out.println(event.hatching ? "A chicken hatches." : "No chicken hatches.");
        } else if (words[0].equals("tick") && rest.length == 1) {
          for (int n = Integer.parseInt(rest[0]); n > 0; n--) {
            server.tick++;
            for (Object[] task : new ArrayList<>(server.tasks)) {
              if ((Long) task[0] <= server.tick && server.tasks.remove(task)) ((Runnable) task[1]).run();
            }
          }
        } else if (words[0].equals("block") && rest.length == 3) {
          System.out.println(server.at(words).getBlock().getTypeId());
        } else if (words[0].equals("block") && rest.length == 4) {
          server.at(words).getBlock().setTypeId(Integer.parseInt(rest[3]));
        } else {
          System.out.println("Unknown command: " + line);
        }
      } catch (Exception e) {
        System.out.println("Error: " + e);
      }
    }
    plugin.onDisable();
  }
}
