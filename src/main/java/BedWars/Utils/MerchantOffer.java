package BedWars.Utils;

import net.minecraft.server.v1_8_R3.MerchantRecipe;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * One trade: the price and the reward, as the recipe the trade window shows.
 */
public class MerchantOffer {
	private final MerchantRecipe recipe;
	
	public MerchantOffer(ItemStack price, ItemStack reward) {
		recipe = new MerchantRecipe(CraftItemStack.asNMSCopy(price), CraftItemStack.asNMSCopy(reward));
	}
	
	public MerchantRecipe getRecipe() {
		return recipe;
	}
}
