/*
 * Holds the game's global state in static fields shared by the command, the listeners and Main:
 * the message prefix, the join flag, the current game state, team member lists, respawn flags,
 * per-player teleport targets and spawner locations. The getters return the live collections, so
 * callers change them in place.
 */
package BedWars;

import BedWars.Utils.SystemEnum;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

public class Variables {
    private static String prefix = "§a● §cBedWars §a»";
    public static String getPrefix() {
        return prefix;
    }

    /**
     * Stays null until Main.onEnable sets LOBBY; listeners compare against it with equals.
     */
    private static SystemEnum systemEnum;
    private static boolean Join = true;

    public static void setJoin(boolean Join) {
        Variables.Join = Join;
    }

    public static boolean isJoin() {
        return Join;
    }

    public static SystemEnum getSystemEnum() {
        return systemEnum;
    }

    public static void setSystemEnum(SystemEnum systemEnum) {
        Variables.systemEnum = systemEnum;
    }

    /**
     * Keyed by the Player object; PlayerClickEventEMP teleports a team member to the entry stored
     * for them.
     */
    private static HashMap<Player, Location> locations = new HashMap<>();

    public static HashMap<Player, Location> getLocations() {
        return locations;
    }


    private static HashMap<String, Location> spawner = new HashMap<>();

    public static HashMap<String, Location> getSpawner() {
        return spawner;
    }

    /**
     * Cleared by BlockBreakEventEMP when that team's bed is destroyed.
     */
    private static boolean CanRespawnYellow = true;
    private static boolean CanRespawnPurple = true;

    public static void setCanRespawnPurple(boolean canRespawnPurple) {
        CanRespawnPurple = canRespawnPurple;
    }

    public static void setCanRespawnYellow(boolean canRespawnYellow) {
        CanRespawnYellow = canRespawnYellow;
    }

    public static boolean isCanRespawnPurple() {
        return CanRespawnPurple;
    }

    public static boolean isCanRespawnYellow() {
        return CanRespawnYellow;
    }

    /**
     * Membership is tested with contains on these lists, so a player must be in one of them to be
     * stopped from breaking their own bed and to be teleported by the delayed teleport.
     */
    private static ArrayList<Player> YELLOW = new ArrayList<Player>();
    private static ArrayList<Player> PURPLE = new ArrayList<Player>();

    public static ArrayList<Player> getYellow() {
        return YELLOW;
    }

    public static ArrayList<Player> getPurple() {
        return PURPLE;
    }

    /*
    Eigene MOTD in der Server liste
     */
    public static void setMotd(String motd) {
        ((CraftServer) Bukkit.getServer()).getServer().setMotd(motd);
        ((CraftServer) Bukkit.getServer()).getServer().getPropertyManager().setProperty("motd", motd);
        ((CraftServer) Bukkit.getServer()).getServer().getPropertyManager().savePropertiesFile();
    }

}
