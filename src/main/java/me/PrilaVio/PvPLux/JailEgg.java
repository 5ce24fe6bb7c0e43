/*
 * Bukkit plugin entry class that loads config.yml on enable, then builds a JEgg from the plugin
 * instance and answers the JailEgg and JEgg commands with info text. The public config field is
 * filled before JEgg is built, so JEgg receives a plugin whose config is already loaded.
 */
package me.PrilaVio.PvPLux;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class JailEgg extends JavaPlugin{
    
    public FileConfiguration config;
    private JEgg listener;
    
    public void onDisable() {
        
        System.out.println("[JEgg] Plugin deaktiviert!");
        
    }
    
    public void onEnable() {
        
        // Runs before registerEvents, so config is already set when JEgg is constructed.
        loadConfig(); //Config.yml wird geladen!
        registerEvents();
        System.out.println("[JEgg] Version 1.4.7");
        System.out.println("[JEgg] Plugin by SampleAuthor");
        System.out.println("[JEgg] Plugin aktiviert!");
        
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) { 
        
        if(cmd.getName().equalsIgnoreCase("JailEgg")) {
            
            if(args.length == 0) {
                
                sender.sendMessage(ChatColor.RED + "===" + ChatColor.AQUA + " JailEgg "+ ChatColor.RED + "====");
                sender.sendMessage("");
                sender.sendMessage(ChatColor.YELLOW + "http://dev.bukkit.org/server-mods/jaileggs/");
                return true;
                
            }else {
            
                // Returning false makes Bukkit show the command's usage text, which here happens
                // whenever any argument is given.
                return false;
            
            }
            
        }else if (cmd.getName().equalsIgnoreCase("JEgg")) {
            
            if(args.length == 0) {
                
                // Non-ops get false and thus the usage text instead of the list; JEgg with
                // arguments falls through to the final false.
                if(sender.isOp()) {
                
                sender.sendMessage(ChatColor.AQUA + "== JEgg Permission Nodes ==");
                sender.sendMessage("");
                sender.sendMessage(ChatColor.YELLOW + "Egg.Netz" + " - Allows to use the JailEggs");
                sender.sendMessage(ChatColor.YELLOW + "Egg.Explosion" + " - Allows to use the ExplosionEggs");
                
                return true;
                }else {
                return false;
                }
            }
        }
        return false;
    }
    
    private void registerEvents() {
        listener = new JEgg(this);
    }
    
     public void loadConfig() {
 		
 		// The check uses this fixed path relative to the server's working directory; when the file
 		// is missing, saveDefaultConfig writes the bundled default first. Both branches enable
 		// copyDefaults so keys absent from the file fall back to the bundled defaults.
 		if (new File("plugins/LuxMain/config.yml").exists()) {
 			config = getConfig();
 			config.options().copyDefaults(true);
 			System.out.println("[Tutorial] config.yml geladen.");
 		} else {
 			saveDefaultConfig();
 			config = getConfig();
 			config.options().copyDefaults(true);
 			System.out.println("[Tutorial] config.yml erstellt und geladen.");
 		}
     }
    
}
