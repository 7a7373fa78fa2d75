/* Stand-in of the Minecraft server (Bukkit 1.8.8): an entity of a type, at a place. */
package org.bukkit.entity;

import org.bukkit.Location;

public abstract class Entity {
    private final EntityType type;
    protected Location location;

    protected Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }
}
