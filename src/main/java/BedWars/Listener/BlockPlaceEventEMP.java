/*
 * Mirrors the break listener for placing blocks. Placement is blocked in adventure mode and in the
 * LOBBY and RESTART states, limited to the same list of block types during a game, and always
 * refused on any of the four saved bed positions.
 */
package BedWars.Listener;

import BedWars.Manager.LocationManager;
import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceEventEMP implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        if (player.getGameMode().equals(GameMode.ADVENTURE) || Variables.getSystemEnum().equals(SystemEnum.LOBBY) || Variables.getSystemEnum().equals(SystemEnum.RESTART)) {
            event.setCancelled(true);
        } else {
            if (event.getBlock().getType().equals(Material.BED) || event.getBlock().getType().equals(Material.BED_BLOCK) || event.getBlock().getType().equals(Material.SANDSTONE) || event.getBlock().getType().equals(Material.IRON_BLOCK) || event.getBlock().getType().equals(Material.ENDER_STONE) || event.getBlock().getType().equals(Material.WEB)) {
                event.setCancelled(false);
            } else {
                event.setCancelled(true);
            }

            // This runs after the type check, so even an allowed type such as sandstone is
            // cancelled here when placed exactly on a saved bed half.
            if (event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Yellow.1")) || event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Yellow.2"))
                    || event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Purple.1")) || event.getBlock().getLocation().equals(new LocationManager().getLocation("Bett.Purple.2"))
            ) {
                event.setCancelled(true);
            }
        }
    }
}
