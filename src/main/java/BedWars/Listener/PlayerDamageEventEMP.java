/*
 * Cancels damage to villagers at all times, and for players in the LOBBY and RESTART states or in
 * adventure mode, whether they are hit or are the ones hitting.
 */
package BedWars.Listener;

import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import org.bukkit.GameMode;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerDamageEventEMP implements Listener {


    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        /*
        Wenn der spiler ein Adventure modus hat dann wird der schaden nicht gemacht.
         */

        try {
            // Villagers are protected whatever the game state.
            if (event.getEntity() instanceof Villager) {
                event.setCancelled(true);
            }

            // The cast throws for other non-player entities, and the empty catch ends the handler
            // for them.
            Player player = (Player) event.getEntity();
            if (Variables.getSystemEnum().equals(SystemEnum.LOBBY) || Variables.getSystemEnum().equals(SystemEnum.RESTART) || player.getGameMode().equals(GameMode.ADVENTURE)) {
                event.setCancelled(true);
            }

        } catch (Exception e) {
        }
    }

    @EventHandler
    public void onEntity(EntityDamageByEntityEvent event) {
        if (event.getEntity().getType().equals(EntityType.VILLAGER)) {
            event.setCancelled(true);
        }

        try {
            // Both casts must succeed: if the damager is an arrow or a mob, the cast throws and
            // the adventure checks below are skipped, so only direct player hits are covered here,
            // while onDamage still protects an adventure-mode victim.
            Player player = (Player) event.getEntity();
            Player damager = (Player) event.getDamager();


            if (player.getGameMode().equals(GameMode.ADVENTURE)) {
                event.setCancelled(true);
            }

            if (damager.getGameMode().equals(GameMode.ADVENTURE)) {
                event.setCancelled(true);
            }

        } catch (Exception e) {
        }
    }

}
