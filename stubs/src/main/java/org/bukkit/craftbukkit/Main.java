/* Stand-in of the Minecraft server: the start. Loads the worlds in the current folder and each plugins/*.jar,
   enables them, then plays one player action or server command a line from standard input. */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        ClassLoader[] plugins = new ClassLoader[jars == null ? 0 : jars.length];
        for (int i = 0; i < plugins.length; i++) {
            plugins[i] = new URLClassLoader(new URL[] {jars[i].toURI().toURL()}, Main.class.getClassLoader());
        }
        start(plugins);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!Bukkit.isStopped() && (line = in.readLine()) != null) {
            try {
                exec(line);
            } catch (RuntimeException e) {
                System.out.println("server> cannot do \"" + line + "\": " + e);
            }
        }
        Bukkit.shutdown();
        System.exit(0);
    }

    /** Loads each world folder (one with a level.dat; "world" when there is none), then the plug-ins. */
    public static void start(ClassLoader... plugins) throws Exception {
        // Every folder holding a level.dat becomes a world here, while CraftBukkit loads the world
        // named by level-name in server.properties, with its nether and end.
        File[] folders = new File(".").listFiles(folder -> new File(folder, "level.dat").isFile());
        for (File folder : folders) {
            new World(folder.getName());
        }
        if (folders.length == 0) {
            new World("world");
        }
        for (ClassLoader plugin : plugins) {
            Bukkit.getPluginManager().enablePlugin(JavaPlugin.load(plugin));
        }
    }

    private static void call(String who, String action, Event event) {
        Bukkit.getPluginManager().callEvent(event);
        System.out.println(who + " " + action + "> " + (event.isCancelled() ? "cancelled" : "done"));
    }

    private static void damage(EntityDamageEvent event, CraftPlayer by) {
        Entity target = event.getEntity();
        call(target instanceof CraftPlayer ? ((CraftPlayer) target).getName() : "villager", "damage", event);
        // A villager target never loses health here, even when the event goes through; on the
        // server it would.
        if (!event.isCancelled() && target instanceof CraftPlayer) {
            ((CraftPlayer) target).damage(event.getDamage(), by);
        }
    }

    private static void command(CommandSender sender, String[] words, int at) {
        Bukkit.getPluginCommand(words[at]).execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
    }

    /** One line of the console, as the table in the README gives it. */
    public static void exec(String line) {
        String[] a = line.trim().split("\\s+");
        CraftPlayer p = a.length > 1 ? (CraftPlayer) Bukkit.getPlayerExact(a[1]) : null;
        switch (a[0]) {
            case "world":
                try {
                    new World(a[1]);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "join":
                new CraftPlayer(a[1]).join();
                break;
            case "quit":
                p.quit();
                break;
            case "op":
                p.setOp(true);
                break;
            case "tp":
                World world = a.length > 5 ? Bukkit.getWorld(a[5]) : p.getWorld();
                p.teleport(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
                break;
            case "move":
                Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p));
                break;
            case "cmd":
                command(p, a, 2);
                break;
            case "console":
                command(Bukkit.getConsoleSender(), a, 1);
                break;
            case "give":
                p.getInventory().addItem(new ItemStack(Material.valueOf(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1));
                break;
            case "use":
                Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(Integer.parseInt(a[2]))));
                break;
            case "villager":
                Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(p, new Villager()));
                break;
            case "click":
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(a[2])));
                break;
            case "break":
            case "place":
                Block block = new Block(p.getWorld(), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]), Material.valueOf(a[5]));
                call(a[1], a[0], a[0].equals("break") ? new BlockBreakEvent(block, p) : new BlockPlaceEvent(block, p));
                break;
            case "hit":
                Entity target = a[2].equals("villager") ? new Villager() : Bukkit.getPlayerExact(a[2]);
                // Hits and hurts always deal 1 here, while the server derives damage from the
                // weapon, armour and effects.
                damage(new EntityDamageByEntityEvent(p, target, 1), p);
                break;
            case "hurt":
                damage(new EntityDamageEvent(a[1].equals("villager") ? new Villager() : p, 1), null);
                break;
            case "die":
                p.die(a.length > 2 ? Bukkit.getPlayerExact(a[2]) : null);
                break;
            case "tick":
                // Scheduled tasks advance only through this command here, one tick per loop, while
                // the server ticks twenty times a second on its own.
                for (int i = Integer.parseInt(a[1]); i > 0 && !Bukkit.isStopped(); i--) {
                    Bukkit.getScheduler().tick();
                }
                break;
            case "show":
                p.showState();
                break;
            case "drops":
                System.out.println(a[1] + " drops> " + Bukkit.getWorld(a[1]).drops);
                break;
            case "stop":
                Bukkit.shutdown();
                break;
            default:
                System.out.println("server> unknown: " + line);
        }
    }
}
