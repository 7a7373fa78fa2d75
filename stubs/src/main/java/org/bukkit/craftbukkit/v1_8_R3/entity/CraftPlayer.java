/* Stand-in of the Minecraft server (CraftBukkit v1_8_R3): an online player, with the host's side of joining,
   leaving, damage, death and respawn. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;

public class CraftPlayer extends Player {
    private final EntityPlayer handle = new EntityPlayer(this);
    private boolean dead;

    public CraftPlayer(String name) {
        super(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    private static Location spawn() {
        // Spawn is always 0, 64, 0 in the first loaded world here, while the server uses that
        // world's spawn point.
        return new Location(Bukkit.worlds.values().iterator().next(), 0, 64, 0);
    }

    private static void broadcast(String message) {
        if (message != null) {
            Bukkit.broadcastMessage(message);
        }
    }

    /** The join event fires once the player is online, at the first world's spawn. */
    public void join() {
        location = spawn();
        Bukkit.players.add(this);
        PlayerJoinEvent event = new PlayerJoinEvent(this, "§e" + name + " joined the game");
        Bukkit.getPluginManager().callEvent(event);
        broadcast(event.getJoinMessage());
    }

    /** The quit event fires while the player is still online. */
    public void quit() {
        PlayerQuitEvent event = new PlayerQuitEvent(this, "§e" + name + " left the game");
        Bukkit.getPluginManager().callEvent(event);
        Bukkit.players.remove(this);
        broadcast(event.getQuitMessage());
    }

    @Override
    public void kickPlayer(String message) {
        show("kick", message);
        quit();
    }

    /**
     * No damage event fires inside this method here, unlike Bukkit's damage with a source.
     */
    public void damage(double amount, Player by) {
        health = Math.max(0, health - amount);
        show("damage", amount + ", health " + health);
        if (health == 0) {
            die(by);
        }
    }

    /** The player stays dead until the respawn packet. */
    public void die(Player by) {
        killer = by;
        health = 0;
        dead = true;
        List<ItemStack> drops = new ArrayList<>();
        // Only slots 0 to 35 are gathered here, and the death message is fixed; the server also
        // drops worn armour and words the message by the cause of death.
        for (int slot = 0; slot < 36; slot++) {
            if (inventory.getItem(slot) != null) {
                drops.add(inventory.getItem(slot));
            }
        }
        PlayerDeathEvent event = new PlayerDeathEvent(this, drops, name + " died");
        Bukkit.getPluginManager().callEvent(event);
        broadcast(event.getDeathMessage());
        for (ItemStack drop : event.getDrops()) {
            getWorld().dropItemNaturally(location, drop);
        }
        inventory.clear();
    }

    public void respawn() {
        if (dead) {
            dead = false;
            health = 20;
            location = spawn();
            show("respawn", location);
        }
    }

    public void showState() {
        show("state", location + ", " + gameMode + (dead ? ", dead" : "") + ", health " + health + ", food " + foodLevel
                + (allowFlight ? ", flight" : "") + ", display name " + displayName);
        show("items", inventory);
        show("effects", effects + ", hides " + hidden);
        show("sidebar", scoreboard.getObjective(DisplaySlot.SIDEBAR));
    }
}
