/*
 * Runs the lobby countdown. LobbyPhase starts a once-per-second task that shows the remaining
 * seconds in every player's action bar, closes joining at 5 and, at 0, switches to the in-game
 * state and teleports the first yellow and first purple player to their spawn points. isLobby, CW
 * and LU are shared between the task and StopLobbyCW, which cancels the task and resets the
 * counter.
 */
package BedWars.Runnables;

import BedWars.Main;
import BedWars.Manager.LocationManager;
import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class LobbyUtils {
	
	private static boolean isLobby = false;
	
	private static int CW = 15;
	private static int LU;
	
	/**
	 * The isLobby flag makes repeated calls start only one task until StopLobbyCW clears it.
	 */
	public static void LobbyPhase(){
		if(isLobby == false){
			isLobby = true;
			LU = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					if(CW >0){
						setActionBar(Variables.getPrefix() + "§7Das Spiel beginnt in§a " + CW + " §7Sekunden");
					}
					if(CW == 5){
						if(Variables.isJoin()){
							Variables.setJoin(false);
						}
					}
					if(CW == 0){
						TeleportToInGame();
					}
					
					// The counter keeps dropping below 0 and no branch matches again, so the task
					// idles until StopLobbyCW cancels it using the id in LU.
					CW = CW - 1;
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
	@SuppressWarnings("deprecation")
	private static void TeleportToInGame(){
		Variables.setMotd("ingame");
		Variables.setSystemEnum(SystemEnum.INGAME);
		// Teleports happen 20 ticks after the state switch. Only index 0 of each team list is
		// moved, and an empty list gets a broadcast instead.
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				if(Variables.getYellow().size() != 0){
					Player p1 = Variables.getYellow().get(0);
					p1.teleport(new LocationManager().getLocation("Yellow"));
					Variables.getLocations().put(p1, p1.getLocation());
					p1.getInventory().clear();
				}else{
					Bukkit.broadcastMessage(Variables.getPrefix() + " §7Yellow konnte nicht telepotiert werden");
				}
				if(Variables.getPurple().size() != 0){
					Player p2 = Variables.getPurple().get(0);
					p2.teleport(new LocationManager().getLocation("Purple"));
					Variables.getLocations().put(p2, p2.getLocation());
					p2.getInventory().clear();
				}else{
					Bukkit.broadcastMessage(Variables.getPrefix() + " §7Purple konnte nicht telepotiert werden");
				}
			}
		}, 20);
		
	}
	public static void StopLobbyCW(){
		Bukkit.getScheduler().cancelTask(LU);
		// The next LobbyPhase counts down from 60, not from the initial 15.
		CW = 60;
		isLobby = false;
	}
}
