/* Stand-in of the Minecraft server (Bukkit 1.8.8): a block at a block position. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type;

    public Block(World world, int x, int y, int z, Material type) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        // Only this object changes here, while Bukkit's setType changes the block in the world.
        this.type = type;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }
}
