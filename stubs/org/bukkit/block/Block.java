// Stand-in for the Bukkit API: the block at a location.
package org.bukkit.block;

import org.bukkit.Location;

/**
 * Unlike Bukkit's interface, each instance reads world.blocks by an "x y z" key.
 */
public class Block {
  private final Location location;
  private final String key;

  public Block(Location location) {
    this.location = location;
    key = location.x + " " + location.y + " " + location.z;
  }

  public Block getRelative(BlockFace face) {
    return new Block(new Location(location.world, location.x + face.dx, location.y, location.z + face.dz));
  }

  public int getTypeId() { return location.world.blocks.getOrDefault(key, 0); }

  public void setTypeId(int id) { location.world.blocks.put(key, id); }
}
