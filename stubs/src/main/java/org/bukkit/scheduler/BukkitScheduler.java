/* Stand-in of the Minecraft server (Bukkit 1.8.8): runs tasks on server ticks (20 a second). A delay of 0 runs
   on the next tick; "async" tasks run on the same tick loop. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long tick;
    private int ids;

    private BukkitTask add(Runnable task, long delay, long period) {
        BukkitTask scheduled = new BukkitTask(++ids, task, tick + Math.max(1, delay), period);
        tasks.add(scheduled);
        return scheduled;
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return add(task, 0, 0);
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(task, delay, 0);
    }

    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        return add(task, delay, 0);
    }

    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return add(task, 0, 0);
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return add(task, delay, period).id;
    }

    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return add(task, delay, period).id;
    }

    public void cancelTask(int id) {
        tasks.removeIf(task -> task.id == id);
    }

    public void cancelAllTasks() {
        tasks.clear();
    }

    /** Host side: one server tick. A task that throws is reported on the console. */
    public void tick() {
        tick++;
        for (BukkitTask task : new ArrayList<>(tasks)) {
            if (task.due == tick && tasks.contains(task)) {
                if (task.period > 0) {
                    task.due += task.period;
                } else {
                    tasks.remove(task);
                }
                try {
                    task.task.run();
                } catch (RuntimeException e) {
                    Bukkit.getConsoleSender().sendMessage("Task " + task.id + " threw " + e);
                }
            }
        }
    }
}
