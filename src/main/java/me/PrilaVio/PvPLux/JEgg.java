/*
 * Handles each egg a player throws, driven by the owning plugin's config and the thrower's
 * permissions. Hatching is first set from the operator setting. Players with Egg.Netz get blocks
 * placed around the egg that revert to air after a delay; for everyone else the user setting
 * replaces the hatching choice. Separately, eggs can explode for players holding Egg.Explosion.
 */
package me.PrilaVio.PvPLux;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;

public class JEgg
  implements Listener
{
  Player target;
  Player p;
  private JailEgg plugin;

  /**
   * Registering here means constructing one instance is enough to start receiving egg events.
   */
  public JEgg(JailEgg plugin)
  {
    this.plugin = plugin;
    plugin.getServer().getPluginManager().registerEvents(this, plugin);
  }

  @EventHandler
  public void onEggThrow(PlayerEggThrowEvent event)
  {
    // dauer is the revert delay in server ticks (20 ticks is about one second at normal speed);
    // block is a numeric block type id.
    int dauer = this.plugin.getConfig().getInt("Plugin.Ticks");
    int block = this.plugin.getConfig().getInt("Plugin.Block");

    // Only a case-insensitive "true" enables hatching; "false" and any other text disable it.
    if (this.plugin.getConfig().getString("Operators.EnableSpawnChicken").equalsIgnoreCase("true")) {
      event.setHatching(true);
    }
    else if (this.plugin.getConfig().getString("Operators.EnableSpawnChicken").equalsIgnoreCase("false"))
      event.setHatching(false);
    else {
      event.setHatching(false);
    }

    // Place the configured block at the egg and its horizontal neighbours where free, reverting each to air after the configured ticks
    if (event.getPlayer().hasPermission("Egg.Netz")) {
      Location loc = event.getEgg().getLocation();
      // BlockFace.SELF returns the same block, so Mitte is the block the egg is in.
      final Block Mitte = event.getEgg().getWorld().getBlockAt(loc).getRelative(BlockFace.SELF);
      // Like the neighbours, the egg's own block is only filled when empty.
      if (Mitte.getTypeId() == 0) {
        Mitte.setTypeId(block);

        // Each filled block gets its own delayed main-thread task, which sets the block to air
        // after dauer ticks whatever it holds by then.
        this.plugin.getServer().getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
        {
          public void run() {
            Mitte.setTypeId(0);
          }
        }
        , dauer);
      }

      // Only the four horizontal neighbours are used: an egg at x=10, z=5 gives north z=4, south
      // z=6, west x=9 and east x=11.
      Block Nord = event.getEgg().getWorld().getBlockAt(loc).getRelative(BlockFace.NORTH);
      if (Nord.getTypeId() == 0) {
        Nord.setTypeId(block);

        this.plugin.getServer().getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
        {
          public void run() {
            Nord.setTypeId(0);
          }
        }
        , dauer);
        Nord.getTypeId();
      }

      Block West = event.getEgg().getWorld().getBlockAt(loc).getRelative(BlockFace.WEST);
      if (West.getTypeId() == 0)
      {
        West.setTypeId(block);

        this.plugin.getServer().getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
        {
          public void run() {
            West.setTypeId(0);
          }
        }
        , dauer);
      }
      else
      {
        West.getTypeId();
      }

      Block Ost = event.getEgg().getWorld().getBlockAt(loc).getRelative(BlockFace.EAST);
      if (Ost.getTypeId() == 0)
      {
        Ost.setTypeId(block);

        this.plugin.getServer().getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
        {
          public void run() {
            Ost.setTypeId(0);
          }
        }
        , dauer);
      }
      else
      {
        Ost.getTypeId();
      }

      Block Sued = event.getEgg().getWorld().getBlockAt(loc).getRelative(BlockFace.SOUTH);
      if (Sued.getTypeId() == 0)
      {
        Sued.setTypeId(block);

        this.plugin.getServer().getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
        {
          public void run() {
            Sued.setTypeId(0);
          }
        }
        , dauer);
      }
      else
      {
        Ost.getTypeId();
      }
    } else if (this.plugin.getConfig().getString("Users.EnableSpawnChicken").equalsIgnoreCase("true")) {
      event.setHatching(true);
    }
    else if (this.plugin.getConfig().getString("Users.EnableSpawnChicken").equalsIgnoreCase("false"))
      event.setHatching(false);
    else {
      event.setHatching(false);
    }

    // Independent of Egg.Netz: an explosion needs both this setting at "true" and the
    // Egg.Explosion permission, with staerke as its power.
    if (this.plugin.getConfig().getString("Plugin.ExplosiveEggs").equalsIgnoreCase("true")) {
      int staerke = this.plugin.getConfig().getInt("Plugin.ExplosiveDamage");
      if (event.getPlayer().hasPermission("Egg.Explosion")) {
        event.getEgg().getWorld().createExplosion(event.getEgg().getLocation(), staerke);
      }
      else
        this.plugin.getConfig().getString("Plugin.ExplosiveEggs").equalsIgnoreCase("false");
    }
  }
}
