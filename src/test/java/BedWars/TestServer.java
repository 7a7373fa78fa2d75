package BedWars;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;

/**
 * Starts the stand-in server in a clean server folder with this plug-in, loaded from its
 * plugin.yml as the server loads it, and plays console lines against it.
 */
class TestServer {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * With an arena, the world Map1 and Location.yml hold these places, the n-th (from 1) at x = n,
     * y = 64, z = 0 in Map1.
     */
    static final String[] ARENA = {"lobby", "center", "Yellow", "Purple", "Bett.Yellow.1", "Bett.Yellow.2", "Bett.Purple.1", "Bett.Purple.2",
            "Spawner.Bronze.1", "Spawner.Bronze.2", "Spawner.Iron.1", "Spawner.Iron.2", "Spawner.Gold.1", "Spawner.Gold.2", "Spawner.Gold.3", "Spawner.Gold.4"};

    /** Returns what the start printed; settings, when given, is the text of settings.yml. */
    static String start(boolean arena, String settings) throws Exception {
        for (File file : new File(".").getAbsoluteFile().listFiles()) {
            delete(file);
        }
        new File("plugins/BedWars").mkdirs();
        if (settings != null) {
            Files.write(new File("plugins/BedWars/settings.yml").toPath(), settings.getBytes(StandardCharsets.UTF_8));
        }
        if (arena) {
            new File("Map1").mkdir();
            new File("Map1/level.dat").createNewFile();
            YamlConfiguration cfg = new YamlConfiguration();
            for (int i = 0; i < ARENA.length; i++) {
                cfg.set(ARENA[i] + ".X", i + 1.0);
                cfg.set(ARENA[i] + ".Y", 64.0);
                cfg.set(ARENA[i] + ".World", "Map1");
            }
            cfg.save(new File("plugins/BedWars/Location.yml"));
        }
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Main.start(TestServer.class.getClassLoader());
        return play();
    }

    /** Plays the lines and returns what was printed since the last start or play. */
    static String play(String... lines) throws Exception {
        for (String line : lines) {
            Main.exec(line);
        }
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    static void has(String output, String... parts) {
        for (String part : parts) {
            assertTrue(output.contains(part), () -> "missing \"" + part + "\" in:\n" + output);
        }
    }

    static void hasNot(String output, String... parts) {
        for (String part : parts) {
            assertFalse(output.contains(part), () -> "unexpected \"" + part + "\" in:\n" + output);
        }
    }

    static Player player(String name) {
        return Bukkit.getPlayerExact(name);
    }

    /** Where the player stands: the n-th arena place has x = n. */
    static double x(String name) {
        return player(name).getLocation().getX();
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
