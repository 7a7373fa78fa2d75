/*
 * Builds the shared sidebar scoreboard: three teams give name prefixes to yellow, purple and
 * adventure-mode players, and one dummy objective shows each team's size, with a heart showing
 * whether that team can still respawn. A single repeating task animates the title every 5 ticks,
 * using the size list as its frame counter. RegisterScoreboard must run on the board passed to
 * setScoreboard before setScoreboard(Player) is called, and setUpdateScoreboard rebuilds
 * everything from a fresh board.
 */
package BedWars.Manager;

import BedWars.Main;
import BedWars.Variables;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {
	
	/**
	 * The board that RegisterScoreboard fills; setUpdateScoreboard replaces it with a new one.
	 */
	private static Scoreboard scoreboard;
	
	public static Scoreboard getScoreboard() {
		return scoreboard;
	}
	public static void setScoreboard(Scoreboard scoreboard) {
		ScoreboardManager.scoreboard = scoreboard;
	}
	
	/**
	 * Index 0 holds the newest registered board, which is the one every player is shown; each add
	 * at 0 shifts older boards back.
	 */
	private static ArrayList<Scoreboard> SaveSB = new ArrayList<Scoreboard>();
	/**
	 * Only its length is used: it counts the animation frames from 1 to 9.
	 */
	private static ArrayList<String> size = new ArrayList<>();
	
	public static void RegisterScoreboard() {
		// registerNewTeam throws if the name is already taken, so this must run only once per
		// fresh board.
		getScoreboard().registerNewTeam("01Yellow");
		getScoreboard().registerNewTeam("02Purple");
		getScoreboard().registerNewTeam("03Ghost");
		
		getScoreboard().getTeam("01Yellow").setPrefix("§e⬛§7 ");
		getScoreboard().getTeam("02Purple").setPrefix("§5⬛§7 ");
		getScoreboard().getTeam("03Ghost").setPrefix("§7");
		
		
		getScoreboard().registerNewObjective("aaa", "dummy");
		SaveSB.add(0,getScoreboard());
	}
	/**
	 * isSB makes sure only one animation task runs, and CW keeps that task's id for cancelling.
	 */
	private static boolean isSB = false;
	private static int CW;
	
	public static void setScoreboard(Player player) {
		String team="";
		// A player already in a team forces a full rebuild, which comes back here with a new board
		// on which the player has no team yet.
		if(getScoreboard().getEntryTeam(player.getName()) != null) {
			setUpdateScoreboard(player);
			return;
		}
		if(player.getGameMode().equals(GameMode.ADVENTURE)) {
			team = "03Ghost";
			getScoreboard().getTeam(team).setCanSeeFriendlyInvisibles(true);
		}
		
		// Later checks overwrite team, so a team member is never placed in Ghost, even in
		// adventure mode.
		if(Variables.getYellow().contains(player)) {
			team = "01Yellow";
		}
		if(Variables.getPurple().contains(player)) {
			team = "02Purple";
		}
		
		Objective o = getScoreboard().getObjective("aaa");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		
		// Resetting the list to one element restarts the animation at frame 1 on every call.
		size.clear();
		size.add("a");
		
		if(isSB==false) {
			isSB=true;
			CW = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				@Override
				public void run() {
					// Frame example: at size 3 the e is highlighted and an element is added, so 5
					// ticks later the d is highlighted; at 9 the plain title shows and the list
					// goes back to length 1.
					Integer i = size.size();
					if(i == 1) {
						o.setDisplayName("§a✖ §7BedWars §a✖");
						size.add("b");
					}
					if(i == 2) {
						o.setDisplayName("§a✖ §bB§7edWars §a✖");
						size.add("b");
					}
					if(i == 3) {
						o.setDisplayName("§a✖ §7B§be§7dWars §a✖");
						size.add("c");
					}
					if(i == 4) {
						o.setDisplayName("§a✖ §7Be§bd§7Wars §a✖");
						size.add("d");
					}
					if(i == 5) {
						o.setDisplayName("§a✖ §7Bed§bW§7ars §a✖");
						size.add("e");
					}
					if(i == 6) {
						o.setDisplayName("§a✖ §7BedW§ba§7rs §a✖");
						size.add("f");
					}
					if(i == 7) {
						o.setDisplayName("§a✖ §7BedWa§br§7s §a✖");
						size.add("g");
					}
					if(i == 8) {
						o.setDisplayName("§a✖ §7BedWar§bs §a✖");
						size.add("h");
					}
					if(i == 9) {
						o.setDisplayName("§a✖ §7BedWars §a✖");
						size.clear();
						size.add("a");
					}
				}
			}, 0,5);
		}
		// While a team can respawn its line shows the red heart; once it cannot, that line is
		// removed and a grey one takes its place, both scored with the member count.
		if(Variables.isCanRespawnYellow()) {
			o.getScore("§4\u2764 §eGelb").setScore(Variables.getYellow().size());
		}else {
			getScoreboard().resetScores("§4\u2764 §eGelb");
			o.getScore("§7\u2765 §eGelb").setScore(Variables.getYellow().size());
		}
		if(Variables.isCanRespawnPurple()) {
			o.getScore("§4\u2764 §5Lila").setScore(Variables.getPurple().size());
		}else {
			getScoreboard().resetScores("§4\u2764 §5Lila");
			o.getScore("§7\u2765 §5Lila").setScore(Variables.getPurple().size());
		}
		
		
		
		getScoreboard().getTeam(team).addEntry(player.getName());
		player.setDisplayName(getScoreboard().getTeam(team).getPrefix()+player.getName());
		// Every online player gets the board at index 0, so all see the same sidebar and prefixes.
		for(Player all:Bukkit.getOnlinePlayers()) {
			all.setScoreboard(SaveSB.get(0));
		}
		
	}

	public static void setUpdateScoreboard(Player player) {
		// The old task is cancelled and isSB cleared before re-registering, so the following
		// setScoreboard starts exactly one new animation task.
		player.getScoreboard().clearSlot(DisplaySlot.SIDEBAR);
		setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		Bukkit.getScheduler().cancelTask(CW);
		isSB=false;
		size.clear();
		RegisterScoreboard();
		setScoreboard(player);
	}
	
}
