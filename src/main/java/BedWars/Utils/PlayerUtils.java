/*
 * Prepares a player who joins either as a participant or as a spectator. Both entry methods wipe
 * inventory, armour, hunger, health, level, experience and potion effects, then teleport to a
 * named spot from LocationManager and leave the scoreboard and flight setting to a scheduled task.
 * The lobby path also puts the player into the shared Yellow or Purple list in Variables, records
 * that team's spawn in the Variables location map, and starts the lobby phase once two players are
 * online. The spectator path hides the newcomer from everyone in those two lists.
 */
package BedWars.Utils;

import BedWars.Main;
import BedWars.Manager.ItemManager;
import BedWars.Manager.LocationManager;
import BedWars.Manager.ScoreboardManager;
import BedWars.Runnables.LobbyUtils;
import BedWars.Variables;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerUtils
{
	public void PlayerJoinToLobby(final Player player) {
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.setGameMode(GameMode.SURVIVAL);
		player.setFoodLevel(20);
		player.setHealth(20.0);
		player.setLevel(0);
		player.setExhaustion(0.0f);
		player.setExp(0.0f);
		for (final PotionEffect effect : player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}
		try {
			// Any exception from looking up or teleporting to the "lobby" location is caught, so
			// the rest of the setup still runs and the player only gets a chat notice.
			player.teleport(new LocationManager().getLocation("lobby"));
		}
		catch (Exception e) {
			player.sendMessage(Variables.getPrefix() + "§7Keine locations wurden gesetzt");
		}
		// Slot 8 is the rightmost hotbar slot; the spectator path puts the same slime ball in slot
		// 7 instead.
		player.getInventory().setItem(8, new ItemManager(Material.SLIME_BALL).setDisplayName("§eZurück zur Lobby").build());
		// The first joiner goes to Yellow while it is empty, the next goes to Purple while that is
		// empty, and any later joiner is added to neither list and gets no spawn entry. Each list
		// receives at most one player here, so get(0) is the player just added.
		if (Variables.getYellow().size() == 0) {
			Variables.getYellow().add(player);
			Variables.getLocations().put(Variables.getYellow().get(0), new LocationManager().getLocation("Yellow"));
		}
		else if (Variables.getYellow().size() != 0 && Variables.getPurple().size() == 0) {
			Variables.getPurple().add(player);
			Variables.getLocations().put(Variables.getPurple().get(0), new LocationManager().getLocation("Purple"));
		}
		// Runs 20 ticks later, one second at the normal tick rate, so the scoreboard and the
		// flight flag are applied after the rest of the join setup.
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				ScoreboardManager.setScoreboard(player);
				player.setAllowFlight(false);
			}
		}, 20L);
		// The check is for exactly two, so the lobby phase is started by any join that leaves two
		// players online, not by a third or later join.
		if (Bukkit.getOnlinePlayers().size() == 2) {
			LobbyUtils.LobbyPhase();
		}
	}
	
	public void PlayerJoinToSpec(final Player player) {
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.setFoodLevel(20);
		player.setHealth(20.0);
		player.setLevel(0);
		player.setExhaustion(0.0f);
		player.setExp(0.0f);
		for (final PotionEffect effect : player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}
		// Integer.MAX_VALUE ticks keeps the invisibility running for the rest of any realistic
		// session; amplifier 0 is the base level.
		player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 0));
		try {
			player.teleport(new LocationManager().getLocation("center"));
		}
		catch (Exception e) {
			player.sendMessage(Variables.getPrefix() + "§7Keine locations wurden gesetzt");
		}
		// A delay of 0 still defers this block to a later server tick, after this method returns,
		// so the items, flight, adventure mode and scoreboard are applied after the teleports and
		// visibility changes below.
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				player.getInventory().setItem(1, new ItemManager(Material.COMPASS).setDisplayName("§aSpieler Teleporter").build());
				player.getInventory().setItem(7, new ItemManager(Material.SLIME_BALL).setDisplayName("§eZurück zur Lobby").build());
				player.setAllowFlight(true);
				player.setGameMode(GameMode.ADVENTURE);
				ScoreboardManager.setUpdateScoreboard(player);
			}
		}, 0L);
		// Second teleport to the same spot; a failure here is ignored without a message because
		// the first attempt already told the player.
		try {
			player.teleport(new LocationManager().getLocation("center"));
		}
		catch (Exception e) {
		}
		// Only players in the two team lists stop seeing the spectator; other online spectators
		// are not changed here.
		for (final Player all : Variables.getYellow()) {
			all.hidePlayer(player);
		}
		for (final Player all : Variables.getPurple()) {
			all.hidePlayer(player);
		}
		// The spectator in turn is shown everyone online, undoing any earlier hide toward them.
		for (final Player all : Bukkit.getOnlinePlayers()) {
			player.showPlayer(all);
		}
	}
}
