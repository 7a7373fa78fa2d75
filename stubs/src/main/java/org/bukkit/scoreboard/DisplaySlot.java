/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
