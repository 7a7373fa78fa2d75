/*
 * Reacts to a player leaving according to the current game phase. In the lobby it calls
 * LobbyUtils.StopLobbyCW when few players remain and drops the player from both teams. In game a
 * team player's team loses its respawn and the restart check runs. In the restart phase only the
 * message is hidden.
 */
package BedWars.Listener;

import BedWars.Runnables.LobbyUtils;
import BedWars.Runnables.RestartUtils;
import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEventEMP implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		
		if(Variables.getSystemEnum().equals(SystemEnum.LOBBY)) {
			// During the quit event the leaving player still counts as online, so <=2 means at
			// most one player stays.
			if(Bukkit.getOnlinePlayers().size()<=2) {
				LobbyUtils.StopLobbyCW();
			}
			if(Variables.getYellow().contains(player)) {
				Variables.getYellow().remove(player);
			}
			if(Variables.getPurple().contains(player)) {
				Variables.getPurple().remove(player);
			}
			event.setQuitMessage(Variables.getPrefix()+" §4"+player.getName()+" §7hat das Spiel verlassen");
		}else
		if(Variables.getSystemEnum().equals(SystemEnum.INGAME)) {
			// Players in adventure mode leave silently, without touching the teams or running the
			// restart check.
			if(player.getGameMode().equals(GameMode.ADVENTURE)) {
				event.setQuitMessage(null);
				return;
			}
			
			if(Variables.getYellow().contains(player)) {
				Variables.getYellow().remove(player);
				// A team that loses a member mid-game loses its respawn, so the next death of any
				// remaining member is final.
				Variables.setCanRespawnYellow(false);
			}
			if(Variables.getPurple().contains(player)) {
				Variables.getPurple().remove(player);
				Variables.setCanRespawnPurple(false);
			}
			// Runs after the team removal so the check sees the updated team lists.
			RestartUtils.RestartPhase();
			event.setQuitMessage(Variables.getPrefix()+" §4"+player.getName()+" §7hat das Spiel verlassen");
		}else
		if(Variables.getSystemEnum().equals(SystemEnum.RESTART)) {
			event.setQuitMessage(null);
		}
	}
	
}
