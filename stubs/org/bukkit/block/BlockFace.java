// Stand-in for the Bukkit API: the horizontal faces of a block.
package org.bukkit.block;

public enum BlockFace {
  SELF(0, 0), NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

  final int dx, dz;

  BlockFace(int dx, int dz) {
    this.dx = dx;
    this.dz = dz;
  }
}
