/* Stand-in of the Minecraft server (Bukkit 1.8.8): the colours the plug-in dyes with. */
package org.bukkit;

public enum Color {
    YELLOW, PURPLE
}
