/*
 * Runs a full start, a world border check and a stop in name order on one server with the arena
 * and default settings. The start connects MySQL, prints Geladen, opens the lobby and writes
 * motd=lobby. It also fills settings.yml with the reset world, the border world and the database
 * host, loads the spawners, backs up Map1 and creates the PLAYERDATA table. The stop closes the
 * connection and puts Map1 back from the backup.
 */
package BedWars;

import static BedWars.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BedWars.Manager.ScoreboardManager;
import BedWars.Manager.Worldborder;
import BedWars.MySQL.MySQL;
import BedWars.Utils.SystemEnum;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldBorder;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.MethodName.class)
class StartStopTest {

    @Test
    void a_start() throws Exception {
        String out = TestServer.start(true, null);
        has(out, "console> §aMySQL verbunden", "console> §aGeladen");
        assertEquals(SystemEnum.LOBBY, Variables.getSystemEnum());
        assertTrue(Variables.isJoin());
        // server.properties is read as ISO-8859-1, the encoding of Java properties files.
        has(new String(Files.readAllBytes(new File("server.properties").toPath()), StandardCharsets.ISO_8859_1), "motd=lobby");
        YamlConfiguration settings = YamlConfiguration.loadConfiguration(new File("plugins/BedWars/settings.yml"));
        assertEquals("Map1", settings.getString("WorldRest.Map1"));
        assertEquals("Map1", settings.getString("Worldborder.World"));
        assertEquals("localhost", settings.getString("MySQL.Host"));
        // Spawner.Gold.4 is the 16th arena place, so x 16. Spawners are keyed by kind and number,
        // and there are eight: two bronze, two iron and four gold.
        assertEquals(new Location(Bukkit.getWorld("Map1"), 16, 64, 0), Variables.getSpawner().get("GOLD4"));
        assertEquals(8, Variables.getSpawner().size());
        // Purple's team is registered under a name beginning 02, and its prefix carries the Purple
        // colour and the square before the player name.
        assertEquals("§5⬛§7 ", ScoreboardManager.getScoreboard().getTeam("02Purple").getPrefix());
        assertTrue(new File("plugins/BedWars/MapReset/Map1/level.dat").isFile());
        assertTrue(MySQL.getCon().getMetaData().getTables(null, null, "PLAYERDATA", null).next());
        has(TestServer.play("join Anna"), "§e Anna §7hat das Spiel betreten");
    }

    @Test
    void b_worldborder() {
        Location center = new Location(Bukkit.getWorld("Map1"), 5, 64, 5);
        // The arguments are the world name, size 100, damage 2 and the center. Creating the border
        // also sets the damage buffer to 0, and removing it sets the size back to 6.0E7.
        Worldborder border = new Worldborder("Map1", 100, 2, center);
        WorldBorder real = Bukkit.getWorld("Map1").getWorldBorder();
        border.CreateWorldborder();
        assertEquals(center, real.getCenter());
        assertEquals(100, real.getSize());
        assertEquals(2, real.getDamageAmount());
        assertEquals(0, real.getDamageBuffer());
        border.RemoveWorldborder();
        assertEquals(6.0E7, real.getSize());
    }

    @Test
    void c_stop() throws Exception {
        // The world is changed before the stop so the reset can be seen. level.dat comes back from
        // the backup, and built.dat disappears because the target folder is deleted before the
        // copy.
        new File("Map1/level.dat").delete();
        new File("Map1/built.dat").createNewFile();
        has(TestServer.play("stop"), "server> stopped");
        assertTrue(MySQL.getCon().isClosed());
        assertTrue(new File("Map1/level.dat").isFile());
        assertFalse(new File("Map1/built.dat").exists());
        assertTrue(Bukkit.isStopped());
    }
}
