/* Stand-in of the Minecraft server (Bukkit 1.8.8): what clicks in an inventory. */
package org.bukkit.entity;

public abstract class HumanEntity extends Entity {
    protected HumanEntity() {
        super(EntityType.PLAYER);
    }
}
