/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final Entity damager;

    /**
     * Takes no damage cause, unlike Bukkit's constructor.
     */
    public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
        super(entity, damage);
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
