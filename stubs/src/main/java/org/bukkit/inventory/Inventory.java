/* Stand-in of the Minecraft server (Bukkit 1.8.8): numbered slots under a title; printed as "slot: item". */
package org.bukkit.inventory;

import java.util.StringJoiner;

public class Inventory {
    protected final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Each item goes to the first empty slot. */
    public void addItem(ItemStack... add) {
        // Unlike Bukkit, stacks never merge, and an item with no empty slot is dropped without
        // being returned.
        for (ItemStack item : add) {
            for (int slot = 0; slot < items.length; slot++) {
                if (items[slot] == null) {
                    items[slot] = item;
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringJoiner out = new StringJoiner(", ", "[", "]");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                out.add(slot + ": " + items[slot]);
            }
        }
        return out.toString();
    }
}
