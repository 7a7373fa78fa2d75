package BedWars.Listener;

import org.bukkit.event.Listener;

/**
 * Registered by Main; it has no handlers yet.
 */
public class PlayerLittleEventEMP implements Listener {
}
