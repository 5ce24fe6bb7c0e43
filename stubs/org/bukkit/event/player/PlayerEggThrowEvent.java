// Stand-in for the Bukkit API: a player's egg has landed.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;

public class PlayerEggThrowEvent {
  private final Player player;
  private final Egg egg;
  /**
   * Starts false; in Bukkit the game picks it by chance.
   */
  public boolean hatching;

  public PlayerEggThrowEvent(Player player, Egg egg) {
    this.player = player;
    this.egg = egg;
  }

  public Player getPlayer() { return player; }

  public Egg getEgg() { return egg; }

  public void setHatching(boolean hatching) { this.hatching = hatching; }
}
