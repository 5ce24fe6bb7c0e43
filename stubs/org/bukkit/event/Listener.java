// Stand-in for the Bukkit API: marks an event listener.
package org.bukkit.event;

public interface Listener {}
