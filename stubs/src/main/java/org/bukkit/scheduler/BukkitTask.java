/* Stand-in of the Minecraft server (Bukkit 1.8.8): a task due at a tick, repeating when it has a period. */
package org.bukkit.scheduler;

public class BukkitTask {
    final int id;
    final Runnable task;
    long due;
    final long period;

    BukkitTask(int id, Runnable task, long due, long period) {
        this.id = id;
        this.task = task;
        this.due = due;
        this.period = period;
    }
}
