/* Stand-in of the Minecraft server (Bukkit 1.8.8): an item's name, enchantments and unbreakable flag. */
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
    private String displayName;
    /** Host side: the ItemStack stand-in adds its enchantments here. */
    public Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private boolean unbreakable;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void setUnbreakable(boolean unbreakable) {
            ItemMeta.this.unbreakable = unbreakable;
        }
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchantments = new LinkedHashMap<>(enchantments);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : " \"" + displayName + "\"") + (enchantments.isEmpty() ? "" : " " + enchantments)
                + (unbreakable ? " unbreakable" : "");
    }
}
