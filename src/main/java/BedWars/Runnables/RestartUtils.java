/*
 * Counts down 15 seconds before stopping the server. RestartPhase sets the RESTART state, then a
 * task running every 20 ticks shows the remaining seconds in each player's action bar and calls
 * Bukkit.shutdown when the counter reaches 0. The isRestart flag keeps a second call from starting
 * another countdown.
 */
package BedWars.Runnables;

import BedWars.Main;
import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class RestartUtils {
	
	private static boolean isRestart = false;
	private static int RS = 15;
	
	public static void RestartPhase(){
		if(isRestart == false){
			isRestart = true;
			Variables.setSystemEnum(SystemEnum.RESTART);
			// The returned task id is discarded, so the countdown ends only with the shutdown.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					if(RS >0){
						setActionBar(Variables.getPrefix() + "§7Das Spiel restartet in§c " + RS + " §7Sekunden");
					}
				
					if(RS == 0){
						Bukkit.shutdown();
					}
					
					RS = RS - 1;
				}
			}, 0, 20);
		}
	}
	

	private static void setActionBar(String message) {
		IChatBaseComponent ibc = IChatBaseComponent.ChatSerializer
				.a("{\"text\": \"" + message + "\"}");
		// Chat position 2 shows the message in the action bar
		PacketPlayOutChat packet = new PacketPlayOutChat(ibc, (byte) 2);
		for (org.bukkit.entity.Player all : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) all.getPlayer()).getHandle().playerConnection
					.sendPacket(packet);
		}
	}
	

}
