/*
 * Starts and stops the plugin. On enable it stores the instance for other classes, registers the
 * listeners and the /bw command, puts the game into the LOBBY state, saves default settings and
 * connects the database. It then loads the spawner locations into Variables, hands on to
 * SpawnerUtils and ScoreboardManager, and saves the world named in the configuration. On disable
 * it closes the database and resets that same world.
 */
package BedWars;

import BedWars.Commands.BedWars_CMD;
import BedWars.Listener.BlockBreakEventEMP;
import BedWars.Listener.BlockPlaceEventEMP;
import BedWars.Listener.PlayerClickEventEMP;
import BedWars.Listener.PlayerDamageEventEMP;
import BedWars.Listener.PlayerDeathEventEMP;
import BedWars.Listener.PlayerJoinEventEMP;
import BedWars.Listener.PlayerLittleEventEMP;
import BedWars.Listener.PlayerQuitEventEMP;
import BedWars.Listener.PlayerShopEventEMP;
import BedWars.Manager.LocationManager;
import BedWars.Manager.MapReset;
import BedWars.Manager.ScoreboardManager;
import BedWars.MySQL.MySQL;
import BedWars.Runnables.SpawnerUtils;
import BedWars.Utils.Settings;
import BedWars.Utils.SystemEnum;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Set at the start of onEnable; scheduled tasks such as the teleport delay in
     * PlayerClickEventEMP get the plugin through it.
     */
    private static Main plugin;
    public static Main getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Must come first, because RegisterListener passes this static field rather than this.
        plugin = this;
        RegisterListener();
        RegisterCommands();
        Variables.setJoin(true);
        // Listeners call getSystemEnum().equals, so the state has to be set before events arrive.
        Variables.setSystemEnum(SystemEnum.LOBBY);
        Variables.setMotd("lobby");
        Settings.SaveDefaultSettings();
        MySQL.ConnectMySQL();
        ConfigToHashMap();
        SpawnerUtils.Spawner();
        ScoreboardManager.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
        ScoreboardManager.RegisterScoreboard();
        try {
            // A missing world or setting ends up in the catch, which only reports it to the
            // console.
            MapReset.saveWorld(Bukkit.getWorld(Settings.getCfg().getString("WorldRest.Map1")));
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage("§cEs wurde keine Map angeben zum Speichern.!");
        }


    }

    @Override
    public void onDisable() {
        plugin = this;
        MySQL.CloseMySQL();
        try {
            MapReset.resetWorld(Bukkit.getWorld(Settings.getCfg().getString("WorldRest.Map1")));
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage("§cEs wurde keine Map angeben zum Rest.!");
        }
    }


    private void RegisterListener() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerJoinEventEMP(), plugin);
        pm.registerEvents(new PlayerQuitEventEMP(), plugin);
        pm.registerEvents(new PlayerDeathEventEMP(), plugin);
        pm.registerEvents(new PlayerLittleEventEMP(), plugin);
        pm.registerEvents(new PlayerClickEventEMP(), plugin);

        pm.registerEvents(new BlockBreakEventEMP(), plugin);
        pm.registerEvents(new BlockPlaceEventEMP(), plugin);
        pm.registerEvents(new PlayerShopEventEMP(), plugin);

        pm.registerEvents(new PlayerDamageEventEMP(), plugin);
    }

    private void RegisterCommands() {
        // The name bw must be declared in the plugin description, or getCommand returns null.
        getCommand("bw").setExecutor(new BedWars_CMD());
    }


    private void ConfigToHashMap() {
        try {
            // Config keys such as "Spawner.Bronze.1" become map keys such as "BRONZE1"; if a
            // lookup throws, the entries after it are not loaded and the error message is shown
            // instead of "Geladen".
            Variables.getSpawner().put("BRONZE1", new LocationManager().getLocation("Spawner.Bronze.1"));
            Variables.getSpawner().put("BRONZE2", new LocationManager().getLocation("Spawner.Bronze.2"));

            Variables.getSpawner().put("IRON1", new LocationManager().getLocation("Spawner.Iron.1"));
            Variables.getSpawner().put("IRON2", new LocationManager().getLocation("Spawner.Iron.2"));

            Variables.getSpawner().put("GOLD1", new LocationManager().getLocation("Spawner.Gold.1"));
            Variables.getSpawner().put("GOLD2", new LocationManager().getLocation("Spawner.Gold.2"));
            Variables.getSpawner().put("GOLD3", new LocationManager().getLocation("Spawner.Gold.3"));
            Variables.getSpawner().put("GOLD4", new LocationManager().getLocation("Spawner.Gold.4"));

            Bukkit.getConsoleSender().sendMessage("§aGeladen");
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage("ERROR!! - Nicht alle Spanwe Location wurden gesetzt.");
        }
    }
}
