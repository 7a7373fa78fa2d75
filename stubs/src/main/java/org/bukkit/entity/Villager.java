/* Stand-in of the Minecraft server (Bukkit 1.8.8): a villager is an entity that is not a player. */
package org.bukkit.entity;

public class Villager extends Entity {
    public Villager() {
        super(EntityType.VILLAGER);
    }
}
