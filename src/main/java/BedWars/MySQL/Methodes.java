/*
 * Reads and writes per-player statistics in the PLAYERDATA table, which holds kill, death, win,
 * loss and coin counters keyed by a UUID string. createTable builds the table, createProfil adds a
 * zeroed row, hasProfil checks for a row, and five getters each read a single column. Every method
 * gets its connection from MySQL.getCon(), stores its statement in the one shared static field and
 * closes it after use. SQL errors are logged at SEVERE and not rethrown, so callers get false or 0
 * instead of an exception.
 */
package BedWars.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Methodes {

    /**
     * Shared by every method; each call replaces it with a new statement, so it holds only the
     * most recent one.
     */
    private static PreparedStatement preparedStatement;


    /**
     * Creates the table only if it is absent, so calling it on every start leaves existing rows
     * untouched. The UUID column has no key or uniqueness constraint.
     */
    public static void createTable() {
        try {
            preparedStatement = MySQL.getCon().prepareStatement("CREATE TABLE IF NOT EXISTS PLAYERDATA(UUID VARCHAR(64), KILLS INT(255), DEATHS INT(255), WON INT(255), LOSE INT(255), COINS INT(255))");
            preparedStatement.executeUpdate();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Adds a row with all five counters at 0. The table has no key on UUID, so a second call for
     * the same uuid adds a second row. hasProfil can be checked first.
     */
    public static void createProfil(String uuid) {
        try {
            preparedStatement = MySQL.getCon().prepareStatement("INSERT INTO PLAYERDATA(`UUID`, `KILLS`,`DEATHS`,`WON`,`LOSE`,`COINS`) VALUES(?,?,?,?,?,?)");
            preparedStatement.setString(1, uuid);
            preparedStatement.setInt(2, 0);
            preparedStatement.setInt(3, 0);
            preparedStatement.setInt(4, 0);
            preparedStatement.setInt(5, 0);
            preparedStatement.setInt(6, 0);
            preparedStatement.executeUpdate();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns true only when the last matching row's UUID equals the argument, ignoring case. When
     * no row matches, or when a SQLException is logged, it returns false.
     */
    public static boolean hasProfil(String uuid) {
        boolean profil = false;
        try {
            preparedStatement = MySQL.getCon().prepareStatement("SELECT `UUID` FROM PLAYERDATA WHERE `UUID`=?");
            preparedStatement.setString(1, uuid);
            ResultSet rs = preparedStatement.executeQuery();
            String playeruuid = "";
            // If duplicate rows exist, each pass overwrites playeruuid, so only the last row read
            // is compared.
            while (rs.next()) {
                playeruuid = rs.getString("UUID");
            }
            if (playeruuid.equalsIgnoreCase(uuid)) {
                profil = true;
            }
            rs.close();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return profil;
    }

    /**
     * Returns the KILLS value of the row for uuid, or 0 when no row exists or the query fails.
     * getDeaths, getWon, getLose and getCoins follow the same pattern for their own columns.
     */
    public static int getKills(String uuid) {
        int kills = 0;
        try {
            preparedStatement = MySQL.getCon().prepareStatement("SELECT `KILLS` FROM PLAYERDATA WHERE `UUID`=?");
            preparedStatement.setString(1, uuid);
            ResultSet rs = preparedStatement.executeQuery();
            // With duplicate rows for one uuid, the value from the last row read wins; for
            // example, rows holding 3 and 7 kills return 7.
            while (rs.next()) {
                kills = rs.getInt("KILLS");
            }
            rs.close();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return kills;
    }

    public static int getDeaths(String uuid) {
        int deaths = 0;
        try {
            preparedStatement = MySQL.getCon().prepareStatement("SELECT `DEATHS` FROM PLAYERDATA WHERE `UUID`=?");
            preparedStatement.setString(1, uuid);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next()) {
                deaths = rs.getInt("DEATHS");
            }
            rs.close();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return deaths;
    }

    public static int getWon(String uuid) {
        int WON = 0;
        try {
            preparedStatement = MySQL.getCon().prepareStatement("SELECT `WON` FROM PLAYERDATA WHERE `UUID`=?");
            preparedStatement.setString(1, uuid);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next()) {
                WON = rs.getInt("WON");
            }
            rs.close();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return WON;
    }

    public static int getLose(String uuid) {
        int LOSE = 0;
        try {
            preparedStatement = MySQL.getCon().prepareStatement("SELECT `LOSE` FROM PLAYERDATA WHERE `UUID`=?");
            preparedStatement.setString(1, uuid);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next()) {
                LOSE = rs.getInt("LOSE");
            }
            rs.close();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return LOSE;
    }

    /**
     * No method in this class updates any counter after createProfil sets it to 0.
     */
    public static int getCoins(String uuid) {
        int COINS = 0;
        try {
            preparedStatement = MySQL.getCon().prepareStatement("SELECT `COINS` FROM PLAYERDATA WHERE `UUID`=?");
            preparedStatement.setString(1, uuid);
            ResultSet rs = preparedStatement.executeQuery();
            while (rs.next()) {
                COINS = rs.getInt("COINS");
            }
            rs.close();
            preparedStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(Methodes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return COINS;
    }
}
