/*
 * Guards block breaking during a match and turns breaking a saved bed block into the loss of that
 * team's respawn. Breaking is blocked outright for adventure-mode players and in the LOBBY and
 * RESTART states; otherwise only a short list of block types may be broken. A block at one of the
 * two saved halves of the Yellow or Purple bed is then checked against the team lists in
 * Variables: a member of that team is refused, and anyone else destroys the bed with a sound and a
 * message to everyone online.
 */
package BedWars.Listener;

import BedWars.Manager.LocationManager;
import BedWars.Manager.ScoreboardManager;
import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakEventEMP implements Listener {

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (player.getGameMode().equals(GameMode.ADVENTURE) || Variables.getSystemEnum().equals(SystemEnum.LOBBY) || Variables.getSystemEnum().equals(SystemEnum.RESTART)) {
            event.setCancelled(true);
        } else {
            // Only these types may be broken in a running game; any other block is cancelled.
            if (event.getBlock().getType().equals(Material.BED) || event.getBlock().getType().equals(Material.BED_BLOCK) || event.getBlock().getType().equals(Material.SANDSTONE) || event.getBlock().getType().equals(Material.IRON_BLOCK) || event.getBlock().getType().equals(Material.ENDER_STONE) || event.getBlock().getType().equals(Material.WEB)) {
                event.setCancelled(false);
            } else {
                event.setCancelled(true);
            }

            // Yellow
            if (event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Yellow.1")) || event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Yellow.2"))) {

                // Reached only when the block's location equals a saved half exactly, since
                // Location.equals compares world, coordinates, yaw and pitch; a player on the
                // owning team is stopped here before any state changes.
                if (Variables.getYellow().contains(player)) {
                    player.sendMessage(Variables.getPrefix() + "§cDu kannst dein eigenes Bett nicht abbauen.");
                    event.setCancelled(true);
                    return;
                }
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.playSound(all.getLocation(), Sound.ENDERDRAGON_GROWL, 1, 1);
                    all.sendMessage(Variables.getPrefix() + " §7Das Bett von Team §eGelb §7wurde zerstört");
                }
                for (Player member : Variables.getYellow()) {
                    member.sendMessage(Variables.getPrefix() + " §cDein Bett wurde zerstört");
                }
                // The block is cleared by hand, and the flag set next is what marks Yellow as
                // unable to respawn; the scoreboard is refreshed through the breaking player.
                event.getBlock().setType(Material.AIR);
                Variables.setCanRespawnYellow(false);
                ScoreboardManager.setUpdateScoreboard(player);
            }

            //purple
            if (event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Purple.1")) || event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Purple.2"))) {
                // Same sequence as for Yellow; a player on neither team list can also destroy
                // either bed.
                if (Variables.getPurple().contains(player)) {
                    player.sendMessage(Variables.getPrefix() + "§cDu kannst dein eigenes Bett nicht abbauen.");
                    event.setCancelled(true);
                    return;
                }
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.playSound(all.getLocation(), Sound.ENDERDRAGON_GROWL, 1, 1);
                    all.sendMessage(Variables.getPrefix() + " §7Das Bett von Team §5Lila §7wurde zerstört");
                }
                for (Player member : Variables.getPurple()) {
                    member.sendMessage(Variables.getPrefix() + " §cDein Bett wurde zerstört");
                }
                Variables.setCanRespawnPurple(false);
                ScoreboardManager.setUpdateScoreboard(player);
                event.getBlock().setType(Material.AIR);
            }

        }
    }
}
