/* Stand-in of the Minecraft server (Bukkit 1.8.8): the static facade; the one server's state lives here. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    // Host side: what the console and the stand-in's own classes share.
    public static final List<Player> players = new ArrayList<>();
    public static final Map<String, World> worlds = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private static final CraftServer server = new CraftServer();
    private static final PluginManager pluginManager = new PluginManager();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static boolean stopped;

    public static Server getServer() {
        return server;
    }

    /** Looked up ignoring case; a null name throws, as on the real server. */
    public static World getWorld(String name) {
        return worlds.get(name.toLowerCase());
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players);
    }

    public static int broadcastMessage(String message) {
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    /** Disables the plug-ins and ends the server; the console stops reading. */
    public static void shutdown() {
        if (!stopped) {
            stopped = true;
            scheduler.cancelAllTasks();
            pluginManager.disablePlugins();
            System.out.println("server> stopped");
        }
    }

    public static boolean isStopped() {
        return stopped;
    }

    /**
     * Names must match case exactly here, while Bukkit's getPlayerExact ignores case.
     */
    public static Player getPlayerExact(String name) {
        for (Player player : players) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        return null;
    }

    /**
     * The holder argument is ignored here, whereas Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(size, title);
    }

    /**
     * Here the world is dropped even with players in it or when it is the first world, and save is
     * ignored; CraftBukkit returns false in those cases and saves when asked.
     */
    public static boolean unloadWorld(World world, boolean save) {
        return worlds.remove(world.getName().toLowerCase()) != null;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
