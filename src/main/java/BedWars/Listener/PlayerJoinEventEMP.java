/*
 * Routes a joining player by the join flag in Variables: while joining is open the player goes to
 * the lobby with a prefixed join message, otherwise the message is suppressed and the player
 * becomes a spectator.
 */
package BedWars.Listener;

import BedWars.Utils.PlayerUtils;
import BedWars.Variables;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEventEMP implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {

		Player player = event.getPlayer();
		if(Variables.isJoin()) {
			new PlayerUtils().PlayerJoinToLobby(player);
			event.setJoinMessage(Variables.getPrefix()+"§e "+player.getName()+" §7hat das Spiel betreten");
		}else if(!Variables.isJoin()) {
			event.setJoinMessage(null);
			new PlayerUtils().PlayerJoinToSpec(player);
		}
		
		
	}
	
	
	
}
