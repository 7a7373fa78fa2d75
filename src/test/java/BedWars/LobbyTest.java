/*
 * Tests the lobby phase on the arena, with the methods in name order sharing one server. The first
 * joiner is put in Yellow and the second in Purple, each with its team spawn stored as its
 * location. With two players the countdown starts at 15. The sidebar and name prefixes show the
 * teams, and every block and damage event is cancelled. When a player leaves, the countdown stops,
 * and a new join starts it again from 60. Using the slime ball kicks the player.
 */
package BedWars;

import static BedWars.TestServer.has;
import static BedWars.TestServer.hasNot;
import static BedWars.TestServer.player;
import static BedWars.TestServer.x;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.MethodName.class)
class LobbyTest {
    private static final String P = Variables.getPrefix();

    @BeforeAll
    static void start() throws Exception {
        TestServer.start(true, null);
    }

    @Test
    void a_joinLobby() throws Exception {
        // The joiner stands in the lobby at x 1 with the named lobby item in slot 8, while the
        // stored place is the Yellow spawn at x 3.
        String out = TestServer.play("join Anna");
        has(out, "Anna chat> " + P + "§e Anna §7hat das Spiel betreten");
        assertEquals(1, x("Anna"));
        assertEquals("§eZurück zur Lobby", player("Anna").getInventory().getItem(8).getItemMeta().getDisplayName());
        assertEquals(player("Anna"), Variables.getYellow().get(0));
        assertEquals(3, Variables.getLocations().get(player("Anna")).getX());
        TestServer.play("join Ben");
        assertEquals(player("Ben"), Variables.getPurple().get(0));
        assertEquals(4, Variables.getLocations().get(player("Ben")).getX());
        // One tick after the second join, the countdown already shows 15.
        has(TestServer.play("tick 1"), "Ben actionbar> " + P + "§7Das Spiel beginnt in§a 15 §7Sekunden");
    }

    @Test
    void b_scoreboard() throws Exception {
        // After 30 ticks the sidebar lists each team with a count of 1, and the display name
        // carries the team colour before the name.
        has(TestServer.play("tick 30", "show Anna"), "Anna sidebar> §a✖ ", "§4❤ §eGelb=1, §4❤ §5Lila=1", "display name §e⬛§7 Anna");
        has(TestServer.play("show Ben"), "display name §5⬛§7 Ben");
    }

    @Test
    void c_nothingHappensInTheLobby() throws Exception {
        String out = TestServer.play("break Anna 1 64 1 SANDSTONE", "place Anna 1 64 1 SANDSTONE", "hit Anna Ben", "hurt Anna");
        // Breaking, placing, hitting and other damage are all cancelled before the game.
        has(out, "Anna break> cancelled", "Anna place> cancelled", "Ben damage> cancelled", "Anna damage> cancelled");
    }

    @Test
    void d_leaveLobby() throws Exception {
        // The leaver is taken out of Purple. For the next 100 ticks no countdown message appears,
        // and the new join shows 60, not 15.
        has(TestServer.play("quit Ben"), "Anna chat> " + P + " §4Ben §7hat das Spiel verlassen");
        assertTrue(Variables.getPurple().isEmpty());
        hasNot(TestServer.play("tick 100"), "beginnt");
        has(TestServer.play("join Ben", "tick 1"), "Ben actionbar> " + P + "§7Das Spiel beginnt in§a 60 §7Sekunden");
    }

    @Test
    void e_slimeBallKicks() throws Exception {
        // Slot 8 kicks the user with a blank reason and announces the leave, leaving one player
        // online whose slot 8 is unchanged.
        has(TestServer.play("use Anna 8"), "Anna kick>  ", "§4Anna §7hat das Spiel verlassen");
        assertEquals(1, Bukkit.getOnlinePlayers().size());
        assertEquals(Material.SLIME_BALL, player("Ben").getInventory().getItem(8).getType());
    }
}
