/*
 * Reacts to right-clicks with special items and runs a delayed teleport. The Cooldown list ties
 * three handlers together: onClick adds a player and schedules a task, the task teleports and
 * removes them after five seconds, and onMove removes them early and gives the item back, so the
 * task then finds them gone and does nothing. The compass builds a chest menu of player heads, and
 * onInvClick turns a click in it into a teleport, finding the menu by its title.
 */
package BedWars.Listener;

import BedWars.Main;
import BedWars.Variables;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerClickEventEMP implements Listener {

    /**
     * Players waiting for the delayed teleport; membership alone decides whether the scheduled
     * task still acts.
     */
    ArrayList<Player> Cooldown = new ArrayList<Player>();

    @EventHandler
    public void onClick(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // The slime ball kicks its holder with a blank reason, and the return skips the other
            // item checks.
            if (event.getMaterial().equals(Material.SLIME_BALL)) {
                event.setCancelled(true);
                event.getPlayer().kickPlayer(" ");
                return;
            }
            /*
            Bauer ein invertory mit mit den Namen von allen Online spielern
             */
            if (event.getMaterial().equals(Material.COMPASS) && event.getPlayer().getGameMode().equals(GameMode.ADVENTURE)) {
                // Only adventure-mode players get the menu; its 27 slots hold one head per other
                // online player, and heads beyond the free slots are left out because addItem
                // hands them back instead.
                Inventory inv = Bukkit.createInventory(null, 27, "§7Spieler Teleporter");
                for (Player players : Bukkit.getOnlinePlayers()) {
                    if (players == player) {
                        continue;
                    }
                    ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 4);
                    ItemMeta meta = item.getItemMeta();
                    // The player name sits behind color codes, which onInvClick strips off to look
                    // the player up again.
                    meta.setDisplayName("§e§l" + players.getName());
                    item.setItemMeta(meta);
                    inv.addItem(item);
                }
                event.getPlayer().openInventory(inv);
            }

            if (event.getMaterial().equals(Material.BLAZE_ROD)) {
                player.sendMessage("§7Derzeit nicht Aktiviert.");
            }
            /*
            Teleportiert nach 5 Sekunden zur gespeicherten location des Spielers
             */
            if (event.getMaterial().equals(Material.getMaterial(289))) {
                // A second click while waiting is refused, and the task already scheduled keeps
                // running.
                if (Cooldown.contains(player)) {
                    player.sendMessage(Variables.getPrefix() + "§7Bitte warte ein augenblick bist du Teleportiert wurden bist.");
                    event.setCancelled(true);
                    return;
                }

                if (!Cooldown.contains(player)) {
                    Cooldown.add(player);
                    // Inventory.remove(Material) takes every stack of that material, not just one
                    // item.
                    player.getInventory().remove(Material.getMaterial(289));
                    // 100 ticks is five seconds at the normal 20 ticks per second.
                    Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
                        @Override
                        public void run() {
                            // Only Yellow or Purple members are teleported, to the location stored
                            // for them in Variables; anyone else stays in the list until they
                            // move.
                            if (Cooldown.contains(player)) {
                                if (Variables.getYellow().contains(player)) {
                                    player.teleport(Variables.getLocations().get(player));
                                    Cooldown.remove(player);
                                }
                                if (Variables.getPurple().contains(player)) {
                                    player.teleport(Variables.getLocations().get(player));
                                    Cooldown.remove(player);
                                }
                            }
                        }
                    }, 100L);

                }
            }
        }
    }

    /*
    Machen das man sich beim klick auf den Namen es Spielers hin tel.
     */
    @EventHandler
    public void onInvClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();

        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
            return;
        }
        if (event.getInventory().getName().equalsIgnoreCase("§7Spieler Teleporter")) {
            event.setCancelled(true);
            String playername = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName());
            // A player who left since the menu opened is not found, and the click then only stays
            // cancelled.
            Player tel = Bukkit.getPlayerExact(playername);
            if (tel != null) {
                player.teleport(tel);
            }
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // PlayerMoveEvent also fires when the player only turns their head, so any look or step
        // while waiting cancels the teleport.
        if (Cooldown.contains(player)) {
            Cooldown.remove(player);
            player.sendMessage(Variables.getPrefix() + "§7Der Teleport vorgang wurde abgebrochen");
            player.getInventory().addItem(new ItemStack(Material.getMaterial(289)));
            player.updateInventory();
        }
    }
}
