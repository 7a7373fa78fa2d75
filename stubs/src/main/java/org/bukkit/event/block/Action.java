/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
