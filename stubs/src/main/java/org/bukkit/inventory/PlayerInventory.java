/* Stand-in of the Minecraft server (Bukkit 1.8.8): a player's 36 slots and armour. */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/**
 * A class here, where Bukkit's PlayerInventory is an interface.
 */
public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];

    public PlayerInventory() {
        super(36, "container.inventory");
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    public void setArmorContents(ItemStack[] armor) {
        this.armor = armor == null ? new ItemStack[4] : armor;
    }

    public void remove(Material material) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null && items[slot].getType() == material) {
                items[slot] = null;
            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + " armour " + Arrays.toString(armor);
    }
}
