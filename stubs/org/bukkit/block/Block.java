// Stand-in for the Bukkit API: one block of a world.
package org.bukkit.block;

import org.bukkit.World;

public class Block {
  private final World world;
  private final int x, y, z;

  public Block(World world, int x, int y, int z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Block getRelative(BlockFace face) { return new Block(world, x + face.dx, y, z + face.dz); }

  public int getTypeId() { return world.blocks.getOrDefault(x + " " + y + " " + z, 0); }

  public void setTypeId(int id) { world.blocks.put(x + " " + y + " " + z, id); }
}
