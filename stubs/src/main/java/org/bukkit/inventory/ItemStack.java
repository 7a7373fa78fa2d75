/* Stand-in of the Minecraft server (Bukkit 1.8.8): an item stack, printed as "amount TYPE[:data] meta". */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack implements Cloneable {
    private final Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
        this.meta = type == Material.AIR ? null : type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy: changes count once it is set back. */
    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        // Null throws here, where Bukkit's setItemMeta clears the meta.
        this.meta = meta.clone();
    }

    /** Any level, 0 included. */
    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        // An AIR stack has no meta, so this throws here; Bukkit's adds nothing.
        meta.enchantments.put(enchantment, level);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.meta = getItemMeta();
        return copy;
    }

    @Override
    public String toString() {
        return amount + " " + type + (durability == 0 ? "" : ":" + durability) + (meta == null ? "" : meta.toString());
    }
}
