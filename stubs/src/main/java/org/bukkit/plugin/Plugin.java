/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit.plugin;

public interface Plugin {
    String getName();

    void onEnable();

    void onDisable();
}
