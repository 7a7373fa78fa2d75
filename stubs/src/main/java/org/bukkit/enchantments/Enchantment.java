/* Stand-in of the Minecraft server (Bukkit 1.8.8): the enchantments in use, with their ids. */
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL(0), DAMAGE_ALL(16), KNOCKBACK(19), DIG_SPEED(32), ARROW_DAMAGE(48), ARROW_INFINITE(51);

    private final int id;

    Enchantment(int id) {
        this.id = id;
    }

    public static Enchantment getById(int id) {
        for (Enchantment enchantment : values()) {
            if (enchantment.id == id) {
                return enchantment;
            }
        }
        return null;
    }
}
