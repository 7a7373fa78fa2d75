package BedWars.Manager;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Item builder: every setter changes the one stack and returns the builder, build() hands the
 * stack out.
 */
public class ItemManager {
	private ItemStack item;
	
	public ItemManager(Material material) {
		item = new ItemStack(material);
	}
	
	public ItemManager setDisplayName(String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return this;
	}
	
	/**
	 * The data value, e.g. the pane colour or the potion kind.
	 */
	public ItemManager setData(short data) {
		item.setDurability(data);
		return this;
	}
	
	public ItemManager setAmount(int amount) {
		item.setAmount(amount);
		return this;
	}
	
	/**
	 * A blank name, so the filler pane shows no tooltip.
	 */
	public ItemManager setNoName() {
		return setDisplayName(" ");
	}
	
	/**
	 * Unsafe, because the shop also passes level 0.
	 */
	public ItemManager addEnchantment(Enchantment enchantment, int level) {
		item.addUnsafeEnchantment(enchantment, level);
		return this;
	}
	
	public ItemManager setUnbreakable(boolean unbreakable) {
		ItemMeta meta = item.getItemMeta();
		meta.spigot().setUnbreakable(unbreakable);
		item.setItemMeta(meta);
		return this;
	}
	
	public ItemStack build() {
		return item;
	}
}
