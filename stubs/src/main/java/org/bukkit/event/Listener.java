// Stand-in for the Minecraft server (Bukkit API): a holder of @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
