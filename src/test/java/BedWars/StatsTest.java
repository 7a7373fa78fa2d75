/*
 * Checks the statistics queries against a live database. A new profile starts with all five
 * counters at 0. One UPDATE then writes different values into the five columns, so each getter is
 * shown to read its own column.
 */
package BedWars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BedWars.MySQL.Methodes;
import BedWars.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Runs against the MariaDB that .ci/run starts, with the settings' defaults.
 */
class StatsTest {

    @Test
    void profileAndCounters() throws Exception {
        TestServer.start(false, null);
        // A random UUID cannot match a row from an earlier run, so the test can be repeated
        // against a database that keeps its data.
        String uuid = UUID.randomUUID().toString();
        assertFalse(Methodes.hasProfil(uuid));
        Methodes.createProfil(uuid);
        assertTrue(Methodes.hasProfil(uuid));
        assertEquals(0, Methodes.getKills(uuid) + Methodes.getDeaths(uuid) + Methodes.getWon(uuid) + Methodes.getLose(uuid) + Methodes.getCoins(uuid));
        try (PreparedStatement update = MySQL.getCon().prepareStatement("UPDATE PLAYERDATA SET KILLS=?, DEATHS=?, WON=?, LOSE=?, COINS=? WHERE UUID=?")) {
            // Parameters 1 to 5 receive the values 1 to 5: KILLS 1, DEATHS 2, WON 3, LOSE 4 and
            // COINS 5. A getter reading the wrong column therefore returns the wrong number.
            for (int i = 1; i <= 5; i++) {
                update.setInt(i, i);
            }
            update.setString(6, uuid);
            update.executeUpdate();
        }
        assertEquals(1, Methodes.getKills(uuid));
        assertEquals(2, Methodes.getDeaths(uuid));
        assertEquals(3, Methodes.getWon(uuid));
        assertEquals(4, Methodes.getLose(uuid));
        assertEquals(5, Methodes.getCoins(uuid));
        assertFalse(Methodes.hasProfil(UUID.randomUUID().toString()));
    }
}
