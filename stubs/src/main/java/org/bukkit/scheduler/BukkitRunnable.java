// Stand-in for the Minecraft server (Bukkit API): a task that can cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable {
    public void cancel() {
        // Does nothing for a task never scheduled, where Bukkit throws IllegalStateException.
        Bukkit.getScheduler().cancel(this);
    }
}
