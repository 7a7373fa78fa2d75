/* Stand-in of the Minecraft server (CraftBukkit v1_8_R3): the server behind Bukkit.getServer(). */
package org.bukkit.craftbukkit.v1_8_R3;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.Server;

public class CraftServer extends Server {
    private final MinecraftServer server = new MinecraftServer();

    public MinecraftServer getServer() {
        return server;
    }
}
