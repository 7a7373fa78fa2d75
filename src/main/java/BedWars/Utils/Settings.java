/*
 * Loads settings.yml from the plugin's folder once, when the class is first used, and exposes the
 * parsed configuration through getCfg. SaveDefaultSettings registers default map names and MySQL
 * connection values and writes the file, so missing keys are filled in while keys already set keep
 * their values.
 */
package BedWars.Utils;

import BedWars.Main;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {
    /**
     * Built from Main.getPlugin().getName(), so the plugin instance must exist before anything
     * touches this class.
     */
    private static File file = new File("plugins/" + Main.getPlugin().getName() + "/settings.yml");
    private static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static FileConfiguration getCfg() {
        return cfg;
    }

    public static void SaveDefaultSettings() {
        try {
            // With copyDefaults on, save writes the defaults added below into the file for each
            // key not already present.
            cfg.options().copyDefaults(true);
            cfg.addDefault("WorldRest.Map1", "Map1");
            cfg.addDefault("Worldborder.World", "Map1");
            cfg.addDefault("MySQL.Host", "localhost");
            cfg.addDefault("MySQL.Port", 3306);
            cfg.addDefault("MySQL.Database", "BedWars");
            cfg.addDefault("MySQL.User", "bedwars");
            cfg.addDefault("MySQL.Password", "bedwars");
            cfg.save(file);
        } catch (IOException ex) {
            // A write failure is only logged at SEVERE; the in-memory configuration still holds
            // the defaults.
            Logger.getLogger(Settings.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
