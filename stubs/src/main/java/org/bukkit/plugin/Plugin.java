// Stand-in for the Minecraft server (Bukkit API): a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
