/*
 * Plays one whole game on the arena that TestServer builds, with the methods run in name order
 * against one shared server. In order, it covers the countdown into the game, a spectator joining
 * late, the block and damage rules, the hotbar items, the shop, the spawner drops, death and
 * respawn, and the restart countdown that ends by stopping the server. Positions are checked
 * through x, because the n-th arena place lies at x = n: lobby 1, center 2, Yellow spawn 3, Purple
 * spawn 4, the beds 5 to 8 and the spawners 9 to 16.
 */
package BedWars;

import static BedWars.TestServer.has;
import static BedWars.TestServer.hasNot;
import static BedWars.TestServer.player;
import static BedWars.TestServer.x;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BedWars.Utils.SystemEnum;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * One game: Anna (Yellow) and Ben (Purple) play, Cara watches.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class GameTest {
    private static final String P = Variables.getPrefix();

    @BeforeAll
    static void start() throws Exception {
        TestServer.start(true, null);
        TestServer.play("join Anna", "join Ben");
    }

    /**
     * Items dropped in Map1 are collected here as "x y z: amount material" strings, which
     * g_spawners matches and other tests expect to be empty.
     */
    private static List<String> drops() {
        return Bukkit.getWorld("Map1").drops;
    }

    @Test
    void a_countdown() throws Exception {
        // The countdown sends one message every 20 ticks: 15 at tick 1 and 6 at tick 181, ten
        // messages in all. Each player receives every message, and the assertion picks one value
        // from each end.
        String out = TestServer.play("tick 181");
        has(out, "Anna actionbar> " + P + "§7Das Spiel beginnt in§a 15 §7Sekunden", "Ben actionbar> " + P + "§7Das Spiel beginnt in§a 6 §7Sekunden");
        assertTrue(Variables.isJoin());
        // Joining closes when the countdown reaches 5.
        has(TestServer.play("tick 20"), "in§a 5 §7Sekunden");
        assertFalse(Variables.isJoin());
        // The next 100 ticks reach 1 at tick 281. At tick 301 the game starts instead of showing
        // 0, so the state is INGAME and the motd line reads ingame.
        out = TestServer.play("tick 100");
        has(out, "in§a 1 §7Sekunden");
        hasNot(out, "in§a 0 ");
        assertEquals(SystemEnum.INGAME, Variables.getSystemEnum());
        assertTrue(Files.readAllLines(new File("server.properties").toPath()).contains("motd=ingame"));
        assertTrue(drops().isEmpty());
        // Just after the start the players are still in the lobby at x 1. Twenty ticks later they
        // are at their team spawns, x 3 and x 4, and slot 8 has been emptied.
        assertEquals(1, x("Ben"));
        TestServer.play("tick 20");
        assertEquals(3, x("Anna"));
        assertEquals(4, x("Ben"));
        assertNull(player("Ben").getInventory().getItem(8));
    }

    @Test
    void b_spectatorJoins() throws Exception {
        // A join during the game prints no join message and puts the newcomer at the center, x 2,
        // as an invisible spectator. The compass in slot 1 and the slime ball in slot 7 only
        // appear after one tick.
        hasNot(TestServer.play("join Cara"), "Cara §7hat das Spiel betreten");
        assertEquals(2, x("Cara"));
        assertEquals(PotionEffectType.INVISIBILITY, player("Cara").getActivePotionEffects().iterator().next().getType());
        assertNull(player("Cara").getInventory().getItem(1));
        // The spectator is in adventure mode with flight and full health, and is hidden from both
        // team players.
        has(TestServer.play("tick 1", "show Cara", "show Anna", "show Ben"), "Cara state> Map1 2.0 64.0 0.0 0.0 0.0, ADVENTURE, health 20.0, food 20, flight",
                "Anna effects> [], hides [Cara]", "Ben effects> [], hides [Cara]");
        assertEquals(Material.COMPASS, player("Cara").getInventory().getItem(1).getType());
        assertEquals(Material.SLIME_BALL, player("Cara").getInventory().getItem(7).getType());
    }

    @Test
    void c_blockRules() throws Exception {
        // The expected results in order are: own bed refused with a message, STONE refused and
        // ENDER_STONE broken, spectator break refused, sandstone at x 8 and STONE refused, WEB
        // allowed for the team player and refused for the spectator.
        String out = TestServer.play("break Anna 5 64 0 BED_BLOCK", "break Anna 1 70 1 STONE", "break Anna 1 70 1 ENDER_STONE", "break Cara 1 70 1 SANDSTONE",
                "place Anna 8 64 0 SANDSTONE", "place Anna 1 70 1 STONE", "place Ben 1 70 1 WEB", "place Cara 1 70 1 WEB");
        has(out, "Anna chat> " + P + "§cDu kannst dein eigenes Bett nicht abbauen.\nAnna break> cancelled", "Anna break> cancelled\nAnna break> done",
                "Cara break> cancelled", "Anna place> cancelled\nAnna place> cancelled\nBen place> done\nCara place> cancelled");
        assertTrue(Variables.isCanRespawnYellow());
        // The Purple player breaks the block at x 6, Bett.Yellow.2. This destroys the Yellow bed:
        // the growl sound plays, the message is sent, and the sidebar symbol for Gelb changes
        // while Lila keeps its heart.
        out = TestServer.play("break Ben 6 64 0 BED_BLOCK", "show Ben");
        has(out, "Anna sound> ENDERDRAGON_GROWL", "Anna chat> " + P + " §7Das Bett von Team §eGelb §7wurde zerstört", "Ben break> done",
                "{§7❥ §eGelb=1, §4❤ §5Lila=1}");
        assertFalse(Variables.isCanRespawnYellow());
        assertTrue(Variables.isCanRespawnPurple());
    }

    @Test
    void d_damageRules() throws Exception {
        // A player's hit deals 1.0 damage, leaving 19.0 health. The villager is immune. The
        // spectator neither deals nor takes damage, from players or otherwise, while a team player
        // still takes other damage.
        has(TestServer.play("hit Anna Ben", "hit Anna villager", "hit Cara Anna", "hit Anna Cara", "hurt Cara", "hurt Anna"),
                "Ben damage> done\nBen damage> 1.0, health 19.0", "villager damage> cancelled", "Anna damage> cancelled\nCara damage> cancelled\nCara damage> cancelled",
                "Anna damage> done");
        has(TestServer.play("hurt villager"), "villager damage> cancelled");
    }

    @Test
    void e_hotbarItems() throws Exception {
        // The compass opens a teleporter with one head per team player. Clicking slot 1 moves the
        // spectator to the Purple player's x.
        has(TestServer.play("use Cara 1"), "Cara inventory> §7Spieler Teleporter [0: 1 SKULL_ITEM:4 \"§e§lAnna\", 1: 1 SKULL_ITEM:4 \"§e§lBen\"]");
        TestServer.play("click Cara 1");
        assertEquals(x("Ben"), x("Cara"));
        has(TestServer.play("give Anna BLAZE_ROD", "use Anna 0"), "Anna chat> §7Derzeit nicht Aktiviert.");
        // Using the gunpowder at x 30 takes it out of slot 1, and moving during the wait cancels
        // the teleport and gives it back. On the second use, the player is still at x 30 after 99
        // ticks and at the Yellow spawn, x 3, after the 100th.
        TestServer.play("tp Anna 30 64 30", "give Anna SULPHUR", "use Anna 1", "tick 50");
        assertNull(player("Anna").getInventory().getItem(1));
        has(TestServer.play("move Anna"), "Anna chat> " + P + "§7Der Teleport vorgang wurde abgebrochen");
        assertEquals(Material.SULPHUR, player("Anna").getInventory().getItem(1).getType());
        TestServer.play("tick 100", "use Anna 1", "tick 99");
        assertEquals(30, x("Anna"));
        TestServer.play("tick 1");
        assertEquals(3, x("Anna"));
    }

    @Test
    void f_shop() throws Exception {
        // The shop fills slot 0 with a pane of data 4 named " ". The categories go from the
        // sandstone blocks in slot 9 to the TNT extras in slot 17.
        has(TestServer.play("villager Anna"), "Anna inventory> §a§lBedWars §7- §a§lShop [0: 1 STAINED_GLASS_PANE:4 \" \"", "9: 1 SANDSTONE \"§a§lBlöcke\"",
                "17: 1 TNT \"§8§lExtras\"");
        String out = TestServer.play("click Anna 9", "click Anna 10", "click Anna 11", "click Anna 12", "click Anna 13", "click Anna 14", "click Anna 15",
                "click Anna 16", "click Anna 17", "click Anna 0");
        // Splitting with limit -1 keeps trailing empty parts, so parts minus one counts every
        // trade window. It must be 9: one per category slot from 9 to 17, and none for the filler
        // in slot 0.
        assertEquals(9, out.split("Anna trade>", -1).length - 1, out);
        has(out, "1 CLAY_BRICK -> 2 SANDSTONE | 3 CLAY_BRICK -> 1 ENDER_STONE", "1 CLAY_BRICK -> 1 LEATHER_HELMET dyed YELLOW",
                "2 GOLD_INGOT -> 1 IRON_PICKAXE {DIG_SPEED=0} unbreakable", "7 IRON_INGOT -> 1 WOOD_SWORD {DAMAGE_ALL=2}", "1 GOLD_INGOT -> 1 ARROW",
                "2 GOLD_INGOT -> 1 GOLDEN_APPLE", "3 GOLD_INGOT -> 1 ENDER_CHEST", "6 GOLD_INGOT -> 1 POTION:8201", "7 IRON_INGOT -> 1 SULPHUR");
        // The armour is dyed in the buyer's team colour, and the spectator gets no trade window.
        has(TestServer.play("villager Ben", "click Ben 10"), "1 CLAY_BRICK -> 1 LEATHER_BOOTS dyed PURPLE");
        hasNot(TestServer.play("villager Cara", "click Cara 10"), "trade>");
    }

    @Test
    void g_spawners() throws Exception {
        // 1200 ticks are 60 seconds. Each of the eight spawners at x 9 to 16 must have dropped its
        // item: CLAY_BRICK for bronze, IRON_INGOT for iron and GOLD_INGOT for gold.
        TestServer.play("tick 1200");
        for (String drop : new String[] {"9.0 64.0 0.0: 1 CLAY_BRICK", "10.0 64.0 0.0: 1 CLAY_BRICK", "11.0 64.0 0.0: 1 IRON_INGOT", "12.0 64.0 0.0: 1 IRON_INGOT",
                "13.0 64.0 0.0: 1 GOLD_INGOT", "14.0 64.0 0.0: 1 GOLD_INGOT", "15.0 64.0 0.0: 1 GOLD_INGOT", "16.0 64.0 0.0: 1 GOLD_INGOT"}) {
            assertTrue(drops().contains(drop), drop);
        }
    }

    @Test
    void h_death() throws Exception {
        drops().clear();
        // The kill is announced with the killer's and victim's names, no death message is printed,
        // and nothing drops, not even the stick just given.
        String out = TestServer.play("give Ben STICK", "die Ben Anna");
        has(out, "Cara chat> §eAnna §7hat denn Spieler§5 Ben §7getötet");
        hasNot(out, "died");
        assertTrue(drops().isEmpty());
        TestServer.play("tp Ben 30 64 30", "tick 20");
        // The Purple bed still stands, so 20 ticks after dying the player is back at the Purple
        // spawn, x 4, in survival mode with full health.
        has(TestServer.play("show Ben"), "Ben state> Map1 4.0 64.0 0.0 0.0 0.0, SURVIVAL, health 20.0");
        // Without a bed, the Yellow player goes to the center at x 2. One tick later the restart
        // countdown starts at 15 and the state becomes RESTART.
        has(TestServer.play("die Anna", "show Anna", "tick 1"), "Ben chat> §eAnna §7ist gestorben", "Anna state> Map1 2.0 64.0 0.0",
                "Ben actionbar> " + P + "§7Das Spiel restartet in§c 15 §7Sekunden");
        assertEquals(SystemEnum.RESTART, Variables.getSystemEnum());
    }

    @Test
    void i_restart() throws Exception {
        // The reference is kept so the list can still be checked after the server has stopped.
        List<String> drops = drops();
        drops.clear();
        // The restart countdown reaches 1 and then stops the server without showing 0, and nothing
        // is dropped meanwhile.
        String out = TestServer.play("tick 1200");
        has(out, "restartet in§c 1 §7Sekunden", "server> stopped");
        hasNot(out, "in§c 0 ");
        assertTrue(drops.isEmpty());
        assertTrue(Bukkit.isStopped());
    }
}
