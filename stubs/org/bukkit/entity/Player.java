// Stand-in for the Bukkit API: the player at the console; an operator has every permission.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  public boolean op;
  public final Set<String> permissions = new HashSet<>();

  public boolean hasPermission(String node) { return op || permissions.contains(node); }

  public boolean isOp() { return op; }

  public void sendMessage(String message) { System.out.println(message); }
}
