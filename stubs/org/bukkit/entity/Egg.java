// Stand-in for the Bukkit API: a thrown egg where it landed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Egg {
  private final Location location;

  public Egg(Location location) { this.location = location; }

  public Location getLocation() { return location; }

  public World getWorld() { return location.world; }
}
