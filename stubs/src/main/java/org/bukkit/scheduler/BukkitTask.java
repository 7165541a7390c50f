// Stand-in for the Minecraft server (Bukkit API): a task waiting in the scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
}
