// Stand-in for the Bukkit API: block type ids by position, air (0) where none was set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
  public final Map<String, Integer> blocks = new HashMap<>();

  public Block getBlockAt(Location loc) { return loc.getBlock(); }

  /**
   * Only prints, unlike Bukkit, which explodes.
   */
  public void createExplosion(Location loc, float power) {
    System.out.println("Explosion at " + loc.x + " " + loc.y + " " + loc.z + ", power " + power);
  }
}
