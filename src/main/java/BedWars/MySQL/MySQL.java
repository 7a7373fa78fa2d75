/*
 * Holds the single JDBC connection in a static field shared by every caller of getCon.
 * ConnectMySQL builds the URL from the five settings keys, stores the connection, and only then
 * has Methodes create the table. If connecting throws, the error goes to the console and con is
 * left as it was, so getCon returns null before any successful connect. CloseMySQL closes an open
 * connection and logs any failure.
 */
package BedWars.MySQL;

import BedWars.Utils.Settings;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * The one connection to the statistics database. Host, port, database, user and password come
 * from settings.yml; without a connection the game still runs.
 */
public class MySQL {
    private static Connection con;

    public static Connection getCon() {
        return con;
    }

    public static void ConnectMySQL() {
        FileConfiguration cfg = Settings.getCfg();
        try {
            // createTable is reached only when getConnection returned without throwing, so the
            // table step never runs after a failed connect.
            con = DriverManager.getConnection("jdbc:mysql://" + cfg.getString("MySQL.Host") + ":" + cfg.getString("MySQL.Port") + "/" + cfg.getString("MySQL.Database") + "?autoReconnect=true&useSSL=false", cfg.getString("MySQL.User"), cfg.getString("MySQL.Password"));
            Bukkit.getConsoleSender().sendMessage("§aMySQL verbunden");
            Methodes.createTable();
        } catch (SQLException ex) {
            Bukkit.getConsoleSender().sendMessage("§cMySQL konnte nicht verbunden werden: " + ex.getMessage());
        }
    }

    public static void CloseMySQL() {
        try {
            // The null check covers a server whose connect failed; the isClosed check lets a
            // second call do nothing.
            if (con != null && !con.isClosed()) {
                con.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(MySQL.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
