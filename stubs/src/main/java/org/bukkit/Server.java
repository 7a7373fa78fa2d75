/* Stand-in of the Minecraft server (Bukkit 1.8.8): the server type that CraftServer is. */
package org.bukkit;

public abstract class Server {
}
