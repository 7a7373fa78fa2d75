/* Stand-in of the Minecraft server (Bukkit 1.8.8): a loaded world with its folder, border and dropped items. */
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final WorldBorder border = new WorldBorder();
    /** Host side: each item dropped in this world, with its place. */
    public final List<String> drops = new ArrayList<>();

    /** Loads the world NAME from the folder NAME/, creating it with its level.dat when new. */
    public World(String name) throws IOException {
        this.name = name;
        getWorldFolder().mkdirs();
        new File(getWorldFolder(), "level.dat").createNewFile();
        Bukkit.worlds.put(name.toLowerCase(), this);
    }

    public String getName() {
        return name;
    }

    public File getWorldFolder() {
        return new File(name);
    }

    public WorldBorder getWorldBorder() {
        return border;
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(location.getX() + " " + location.getY() + " " + location.getZ() + ": " + item);
    }
}
