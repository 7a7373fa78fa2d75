/*
 * Tests the /bw setup command on a server started without an arena, where an operator and a plain
 * player join once. The methods run in name order and share that server, so the second test reads
 * the lobby place that the first stored. The first test checks that each set-command answers and
 * writes the operator's position into Location.yml. The second checks the help, usage and refusal
 * output, and that a non-operator or the console changes nothing.
 */
package BedWars;

import static BedWars.TestServer.has;
import static BedWars.TestServer.hasNot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The name order is needed: b_ checks lobby.X, which only a_ writes.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class CommandTest {
    private static final String P = Variables.getPrefix();

    @BeforeAll
    static void start() throws Exception {
        TestServer.start(false, null);
        TestServer.play("join Admin", "op Admin", "join Bob");
    }

    private static YamlConfiguration locations() {
        return YamlConfiguration.loadConfiguration(new File("plugins/BedWars/Location.yml"));
    }

    @Test
    void a_setupStoresThePlaces() throws Exception {
        // The teleport puts the operator at x 10.5, z -3.25, which every stored place must then
        // hold. setteam is given "purple" in lower case and setbed is given "POS2" in upper case,
        // and both are accepted here.
        String out = TestServer.play("tp Admin 10.5 65 -3.25", "cmd Admin bw setlobby", "cmd Admin bw setcenter", "cmd Admin bw setteam Yellow",
                "cmd Admin bw setteam purple", "cmd Admin bw setbed Yellow pos1", "cmd Admin bw setbed Purple POS2", "cmd Admin bw setspawner Gold 4");
        has(out, "§aLobby §7location wurde gesetzt", "§aCenter §7location", "§eYellow §7spawn", "§5Purple §7spawn", "§eYellow §7loctaion pos1",
                "§5Purple §7loctaion pos2", "§7Die §cGold §7spawner §7Nr: §c4 §7wurde gesetzt");
        hasNot(out, "/bw [");
        YamlConfiguration cfg = locations();
        for (String place : new String[] {"lobby", "center", "Yellow", "Purple", "Spawner.Gold.4"}) {
            assertEquals(10.5, cfg.getDouble(place + ".X"), place);
            assertEquals(-3.25, cfg.getDouble(place + ".Z"), place);
            assertEquals("world", cfg.getString(place + ".World"), place);
        }
        // Bed places are stored as whole block numbers, not the exact position: x 10.5 floors to
        // 10 and z -3.25 floors to -4.
        assertEquals(10, cfg.get("Bett.Yellow.1.X"));
        assertEquals(-4, cfg.get("Bett.Purple.2.Z"));
    }

    @Test
    void b_helpUsageAndRefusals() throws Exception {
        has(TestServer.play("cmd Admin bw"), P + " §e/bw setlobby", P + " §e/bw setspawner <Bronze | Iron | Gold > <Pos 0-4>", P + " §eTeams:Yellow Purple");
        // Four arguments print the same help text as none.
        has(TestServer.play("cmd Admin bw a b c d"), "Admin chat> " + P + " §e/bw setcenter");
        // A position that is not a number gets its own message, and nothing is written under
        // Spawner.Iron.
        has(TestServer.play("cmd Admin bw setspawner Iron x"), P + " §cBitte gebe eine Zahln an.");
        assertNull(locations().get("Spawner.Iron"));
        // Each wrong form gets only the one-line usage. This includes "yellow" in lower case for
        // setbed and "iron" in lower case for setspawner, although setteam took "purple" above.
        for (String wrong : new String[] {"setteam Green", "setbed yellow pos1", "setspawner iron 1", "foo"}) {
            assertEquals("Admin chat> /bw [setlobby|setcenter|setteam|setbed|setspawner]", TestServer.play("cmd Admin bw " + wrong).trim(), wrong);
        }
        // The non-operator and the console get no output at all, and the lobby keeps the x 10.5
        // from a_.
        assertEquals("", TestServer.play("cmd Bob bw setlobby", "console bw setlobby", "console bw"));
        assertEquals(10.5, locations().getDouble("lobby.X"));
    }
}
