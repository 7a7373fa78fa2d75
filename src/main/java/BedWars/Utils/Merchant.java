/*
 * Lets a player be shown a trade window backed by this object instead of an entity. addOffer
 * appends each offer's recipe to the one list, and getOffers hands that list out. openTrading
 * passes this object to the player's server-side handle. The customer is written by setCustomer or
 * by the server through a_(EntityHuman), and read back through v_().
 */
package BedWars.Utils;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.IMerchant;
import net.minecraft.server.v1_8_R3.ItemStack;
import net.minecraft.server.v1_8_R3.MerchantRecipe;
import net.minecraft.server.v1_8_R3.MerchantRecipeList;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * A villager trade window without a villager: 1.8 has no merchant API, so it opens through NMS
 * with the offers added here.
 */
public class Merchant implements IMerchant {
	private final MerchantRecipeList offers = new MerchantRecipeList();
	private EntityHuman customer;
	
	public void addOffer(MerchantOffer offer) {
		offers.add(offer.getRecipe());
	}
	
	public void setCustomer(Player player) {
		customer = ((CraftPlayer) player).getHandle();
	}
	
	public void openTrading(Player player) {
		((CraftPlayer) player).getHandle().openTrade(this);
	}
	
	@Override
	public void a_(EntityHuman human) {
		customer = human;
	}
	
	@Override
	public EntityHuman v_() {
		return customer;
	}
	
	@Override
	public MerchantRecipeList getOffers(EntityHuman human) {
		return offers;
	}
	
	@Override
	public void a(MerchantRecipe recipe) {
	}
	
	@Override
	public void a_(ItemStack item) {
	}
	
	@Override
	public IChatBaseComponent getScoreboardDisplayName() {
		// A new component with the fixed text Shop is built on each call.
		return new ChatComponentText("Shop");
	}
}
