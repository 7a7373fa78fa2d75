/*
 * Checks leaving a game already running, using its own fresh server. A spectator's quit prints
 * nothing with its name. When the only Purple player quits, the leave is announced, Purple is
 * emptied and loses its respawn, and the restart countdown starts. Once the state is RESTART,
 * joins and quits print nothing.
 */
package BedWars;

import static BedWars.TestServer.has;
import static BedWars.TestServer.hasNot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BedWars.Utils.SystemEnum;

import org.junit.jupiter.api.Test;

/**
 * Leaving a running game: spectators go silently, a team player ends the game, and in the restart
 * phase everybody goes silently.
 */
class QuitTest {

    @Test
    void leaveInGame() throws Exception {
        TestServer.start(true, null);
        // The countdown shows 1 at tick 281, the game starts at tick 301 and players stand at
        // their spawns by tick 321, so 330 ticks leave a running game before the spectator joins.
        TestServer.play("join Anna", "join Ben", "tick 330", "join Cara", "tick 1");
        hasNot(TestServer.play("quit Cara"), "Cara");
        has(TestServer.play("quit Ben", "tick 1"), "Anna chat> " + Variables.getPrefix() + " §4Ben §7hat das Spiel verlassen",
                "Anna actionbar> " + Variables.getPrefix() + "§7Das Spiel restartet in§c 15 §7Sekunden");
        assertTrue(Variables.getPurple().isEmpty());
        assertFalse(Variables.isCanRespawnPurple());
        assertTrue(Variables.isCanRespawnYellow());
        assertEquals(SystemEnum.RESTART, Variables.getSystemEnum());
        // The empty string means no message at all, for the joiner or for either quit.
        assertEquals("", TestServer.play("join Dan", "quit Anna", "quit Dan"));
    }
}
