/* Stand-in of the Minecraft server (Bukkit 1.8.8): an event; the cancellable ones use the flag. */
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
