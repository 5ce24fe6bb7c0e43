// Stand-in for the Bukkit API: chat colour codes.
package org.bukkit;

public enum ChatColor {
  RED('c'), AQUA('b'), YELLOW('e');

  private final char code;

  ChatColor(char code) { this.code = code; }

  public String toString() { return "\u00a7" + code; }
}
