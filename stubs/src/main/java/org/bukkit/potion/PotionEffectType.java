/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit.potion;

public enum PotionEffectType {
    INVISIBILITY
}
