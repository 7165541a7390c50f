// Stand-in for the Minecraft server (Bukkit API): runs each task on the server's thread once its delay
// in ticks has passed; the server calls tick().
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay) {
        tasks.add(new Task(runnable, currentTick + Math.max(delay, 1)));
        // The id is not stored with the task, so nothing here can cancel by it as Bukkit's
        // cancelTask does.
        return ++lastId;
    }

    public BukkitTask runTask(Plugin plugin, Runnable runnable) {
        Task task = new Task(runnable, currentTick + 1);
        tasks.add(task);
        return task;
    }

    /** Drops the tasks that would run the runnable. */
    void cancel(Runnable runnable) {
        // Removes every waiting task of that runnable, where Bukkit cancels a single task by its
        // id.
        tasks.removeIf(task -> task.runnable == runnable);
    }

    /** One server tick: runs the tasks that are due, in the order they were scheduled. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
            Task task = it.next();
            if (task.dueTick <= currentTick) {
                due.add(task);
                it.remove();
            }
        }
        for (Task task : due) {
            task.runnable.run();
        }
    }

    private static final class Task implements BukkitTask {
        final Runnable runnable;
        final long dueTick;

        Task(Runnable runnable, long dueTick) {
            this.runnable = runnable;
            this.dueTick = dueTick;
        }
    }
}
