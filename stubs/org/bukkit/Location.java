// Stand-in for the Bukkit API: a block position in a world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
  public final World world;
  /**
   * Whole-number coordinates; Bukkit's Location holds doubles.
   */
  public final int x, y, z;

  public Location(World world, int x, int y, int z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Block getBlock() { return new Block(this); }
}
