/*
 * Starts with no arena and a settings.yml holding only a MySQL port of 1, so the connection fails,
 * and runs the methods in name order on that server. Startup still finishes: it reports unset
 * spawn locations, no map to save and the MySQL failure, never prints Geladen and holds no
 * spawners. A join gets the no-locations message and the slime ball, and stop reports that there
 * is no map to reset, then stops.
 */
package BedWars;

import static BedWars.TestServer.has;
import static BedWars.TestServer.hasNot;
import static BedWars.TestServer.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * No map, no arena and no database: the plug-in still starts and says what is missing.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class NoSetupTest {

    @Test
    void a_startWithoutSetup() throws Exception {
        // Port 1 is written as the file's only content so that the MySQL connect fails while the
        // rest of startup runs.
        String out = TestServer.start(false, "MySQL:\n  Port: 1\n");
        has(out, "ERROR!! - Nicht alle Spanwe Location wurden gesetzt.", "§cEs wurde keine Map angeben zum Speichern.!",
                "§cMySQL konnte nicht verbunden werden");
        hasNot(out, "§aGeladen");
        assertTrue(Variables.getSpawner().isEmpty());
    }

    @Test
    void b_joinWithoutLocations() throws Exception {
        String out = TestServer.play("join Anna");
        has(out, "Anna chat> " + Variables.getPrefix() + "§7Keine locations wurden gesetzt");
        assertEquals(Material.SLIME_BALL, player("Anna").getInventory().getItem(8).getType());
    }

    @Test
    void c_stopWithoutMap() throws Exception {
        has(TestServer.play("stop"), "§cEs wurde keine Map angeben zum Rest.!", "server> stopped");
    }
}
