/*
 * Drives the plug-in through Server.main and checks the captured text. Each run deletes
 * plugins/LuxMain/config.yml and optionally writes a new one. It then feeds console lines on
 * standard input and collects standard output. Lines starting with a slash come from the player
 * and other lines from the console; op, perm, throw, tick and block lines act on the simulated
 * player and world.
 */
package me.PrilaVio.PvPLux;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class JailEggTest {
  private static final File CONFIG = new File("plugins/LuxMain/config.yml");
  private static final String ADDRESS = "\u00a7ehttp://dev.bukkit.org/server-mods/jaileggs/\n";

  /**
   * System.out is restored in finally even if main throws, while System.in is simply replaced
   * again on the next run.
   */
  private String run(String config, String lines) throws Exception {
    CONFIG.delete();
    if (config != null) {
      CONFIG.getParentFile().mkdirs();
      Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      Server.main(new String[0]);
    } finally {
      System.setOut(stdout);
    }
    return out.toString("UTF-8");
  }

  @Test
  public void enableWritesConfigAndLaterStartReadsEdit() throws Exception {
    assertTrue(run(null, "stop\n").equals("[Tutorial] config.yml erstellt und geladen.\n[JEgg] Version 1.4.7\n"
        + "[JEgg] Plugin by SampleAuthor\n[JEgg] Plugin aktiviert!\n[JEgg] Plugin deaktiviert!\n") && CONFIG.exists());
    // Plugin.Block 20 replaces the default 30 seen in the net test, so reading the landing block
    // after a netted throw prints 20.
    String later = run("Plugin:\n  Block: 20\n", "perm Egg.Netz\nthrow 0 0 0\nblock 0 0 0\n");
    assertTrue(later.startsWith("[Tutorial] config.yml geladen.\n") && later.contains("\n20\n"));
  }

  @Test
  public void jailEggShowsAddressOrUsage() throws Exception {
    // The argument in /jailegg x makes the command print its usage line /JailEgg.
    assertTrue(run(null, "/JailEgg\n/jailegg x\n").contains("JailEgg \u00a7c====\n\n" + ADDRESS + "/JailEgg\n"));
  }

  @Test
  public void jEggShowsNodesToOperatorsOnly() throws Exception {
    // The first /jegg comes from a non-operator and ends in a line ending with ! plus the usage
    // /JEgg; op makes the second show the nodes.
    assertTrue(run(null, "/jegg\nop\n/jegg\n").contains("!\n/JEgg\n\u00a7b== JEgg Permission Nodes ==\n\n\u00a7eEgg.Netz"));
  }

  @Test
  public void consoleRunsBothCommands() throws Exception {
    String out = run(null, "jailegg\njegg\njailegg x\n");
    assertTrue(out.contains(ADDRESS + "\u00a7b== JEgg") && out.contains("ExplosionEggs\n/JailEgg\n"));
  }

  @Test
  public void hatchingFollowsOperatorsOrUsersSetting() throws Exception {
    // Without permissions, the Users value maybe gives no chicken; with Egg.Netz, the Operators
    // value TRUE gives one.
    assertTrue(run("Operators:\n  EnableSpawnChicken: TRUE\nUsers:\n  EnableSpawnChicken: maybe\n",
        "throw 0 0 0\nperm Egg.Netz\nthrow 5 0 0\n").contains("No chicken hatches.\nA chicken hatches.\n"));
  }

  @Test
  public void netFillsEmptyBlocksAndClearsThemAfterTicks() throws Exception {
    String around = "block 0 0 0\nblock 0 0 -1\nblock 1 0 0\nblock 0 0 1\nblock -1 0 0\n";
    // Expected trace: centre, north, east, south and west read 30, 1 (preset, kept), 30, 30, 30,
    // and y 1 stays 0. After 99 ticks the centre still holds 30. One more tick reads 0, 1, 0, 0,
    // 0. At 5 0 0 the preset 9 survives a throw.
    assertTrue(run(null, "perm Egg.Netz\nblock 0 0 -1 1\nthrow 0 0 0\n" + around + "block 0 1 0\ntick 99\n"
        + "block 0 0 0\ntick 1\n" + around + "block 5 0 0 9\nthrow 5 0 0\nblock 5 0 0\n")
        .contains("hatches.\n30\n1\n30\n30\n30\n0\n30\n0\n1\n0\n0\n0\nA chicken hatches.\n9\n"));
  }

  @Test
  public void explosionNeedsSettingAndPermission() throws Exception {
    String off = run(null, "perm Egg.Explosion\nthrow 0 0 0\n");
    // The throw at 1 2 3 happens before Egg.Explosion is granted, so only 4 5 6 explodes, with
    // ExplosiveDamage 3 as power 3.0.
    String on = run("Plugin:\n  ExplosiveEggs: true\n  ExplosiveDamage: 3\n", "throw 1 2 3\nperm Egg.Explosion\nthrow 4 5 6\n");
    assertTrue(!off.contains("Explosion") && on.contains("!\nNo chicken hatches.\nExplosion at 4 5 6, power 3.0\nNo chicken"));
  }
}
