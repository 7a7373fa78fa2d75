/*
 * Calls WonManager directly after emptying teams by hand. With Purple empty, the Yellow player's
 * win title goes to the players and the spectator, the restart countdown starts and the server
 * keeps running. With both teams empty, the call stops the server at once.
 */
package BedWars;

import static BedWars.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BedWars.Manager.WonManager;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class WonTest {

    @Test
    void lastTeamWinsThenEmptyServerStops() throws Exception {
        TestServer.start(true, null);
        // 330 ticks leave a running game, so the late joiner is a spectator who must still get the
        // title.
        TestServer.play("join Anna", "join Ben", "tick 330", "join Cara");
        Variables.getPurple().clear();
        WonManager.WonManager();
        has(TestServer.play("tick 1"), "Anna title> §eAnna / §7hat das Spiel §lGewonnen", "Cara title> §eAnna / §7hat das Spiel §lGewonnen",
                "Ben actionbar> " + Variables.getPrefix() + "§7Das Spiel restartet in§c 15 §7Sekunden");
        assertFalse(Bukkit.isStopped());
        Variables.getYellow().clear();
        WonManager.WonManager();
        assertTrue(Bukkit.isStopped());
    }
}
