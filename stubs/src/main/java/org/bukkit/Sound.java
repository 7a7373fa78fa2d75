/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit;

public enum Sound {
    ENDERDRAGON_GROWL
}
