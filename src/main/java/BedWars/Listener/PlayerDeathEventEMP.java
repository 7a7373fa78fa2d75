/*
 * Handles a player's death in a two-team game: it clears the death message and drops, broadcasts
 * who killed whom, then either schedules a respawn at the player's stored location or turns the
 * player into a spectator and runs the restart check. Team membership and respawn flags come from
 * Variables. setRespawn delays the forced respawn by a tick count.
 */
package BedWars.Listener;

import BedWars.Main;
import BedWars.Runnables.RestartUtils;
import BedWars.Utils.PlayerUtils;
import BedWars.Variables;

import java.util.Objects;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathEventEMP implements Listener{
	
	@EventHandler
	public void ondeath(PlayerDeathEvent event) {
		event.setDeathMessage(null);
		event.getDrops().clear();
		
		Player player = event.getEntity();
		Player killer = player.getKiller();
		
		// Any exception while announcing the kill falls back to a plain death message without a
		// killer. A death without a killer (a fall, the void) throws here.
		try {
			Objects.requireNonNull(killer);
			// Both team checks print the same message, and a killer in neither team gets no
			// broadcast at all.
			if(Variables.getYellow().contains(killer)) {
				Bukkit.broadcastMessage("§e"+killer.getName()+" §7hat denn Spieler§5 "+player.getName()+" §7getötet");
			}
			if(Variables.getPurple().contains(killer)) {
				Bukkit.broadcastMessage("§e"+killer.getName()+" §7hat denn Spieler§5 "+player.getName()+" §7getötet");
			}
		}catch (Exception e) {
			Bukkit.broadcastMessage("§e"+player.getName()+" §7ist gestorben");
		}
		// A yellow player whose team can still respawn is revived after 20 ticks, and the early
		// return keeps the restart task below from being scheduled.
		if(Variables.getYellow().contains(player) && Variables.isCanRespawnYellow()) {
			setRespawn(player,20,Variables.getLocations().get(player));
			return;
		}
		// Without respawn the player becomes a spectator and RestartPhase runs at once; control
		// then falls through, so RestartPhase runs again on the next tick through the task below.
		if(Variables.getYellow().contains(player) && !Variables.isCanRespawnYellow()) {
			new PlayerUtils().PlayerJoinToSpec(player);
			RestartUtils.RestartPhase();
		}
		
		
		
		if(Variables.getPurple().contains(player) && Variables.isCanRespawnPurple()) {
			setRespawn(player,20,Variables.getLocations().get(player));
			return;
		}
		if(Variables.getPurple().contains(player) && !Variables.isCanRespawnPurple()) {
			new PlayerUtils().PlayerJoinToSpec(player);
			RestartUtils.RestartPhase();
		}
		
		// Reached by every player not returned from above, including players in neither team;
		// runTask defers RestartPhase to the next server tick.
		Bukkit.getScheduler().runTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				RestartUtils.RestartPhase();
			}
		});
		
	}
	/**
	 * time is in server ticks, so 20 is one second at the normal tick rate.
	 */
	private void setRespawn(Player player,int time,Location loc) {
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			// Sends a respawn client command through the player's connection so the server
			// respawns the dead player without waiting for the client, then refills health and
			// food and teleports to loc.
			public void run() {
				((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
				player.setHealth(20L);
				player.setFoodLevel(20);
				player.teleport(loc);
				
			}
		},time);
	}

}
