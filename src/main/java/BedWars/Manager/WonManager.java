/*
 * Checks the team lists for a result: when only one team still has members, every online player is
 * shown that team's first member as the winner and RestartPhase runs; when both teams are empty
 * the server shuts down. With members on both sides nothing happens.
 */
package BedWars.Manager;

import BedWars.Runnables.RestartUtils;
import BedWars.Variables;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class WonManager {
	
	public static void WonManager() {
		if(Variables.getYellow().size() != 0 && Variables.getPurple().size() == 0) {
			if(Variables.getYellow().size() != 0) {
				Player player = Variables.getYellow().get(0);
				for(Player all:Bukkit.getOnlinePlayers()) {
					all.sendTitle("§e"+player.getName(),"§7hat das Spiel §lGewonnen");
				}
				RestartUtils.RestartPhase();
			}
		}
		if(Variables.getPurple().size() != 0 && Variables.getYellow().size() == 0) {
			if(Variables.getPurple().size() != 0) {
				Player player = Variables.getPurple().get(0);
				for(Player all:Bukkit.getOnlinePlayers()) {
					all.sendTitle("§5"+player.getName(),"§7hat das Spiel §lGewonnen");
				}
				RestartUtils.RestartPhase();
			}
			
		}
		if(Variables.getPurple().size()==0 && Variables.getYellow().size()==0) {
			Bukkit.shutdown();
		}
		
	}

}
