/*
 * Opens the shop when a player right-clicks a villager, and sends clicks inside the shop inventory
 * to the ShopMerchantUtils category method that matches the clicked item's material.
 */
package BedWars.Listener;

import BedWars.Utils.ShopMerchantUtils;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class PlayerShopEventEMP implements Listener{
	@EventHandler
	public void onClick(PlayerInteractEntityEvent event) {
		
		// Cancelling stops the villager's own trade window from opening in place of the shop.
		if(event.getRightClicked().getType() == EntityType.VILLAGER) {
			event.setCancelled(true);
			new ShopMerchantUtils().SelectShopShow(event.getPlayer());
		}
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		// Clicks on empty slots or on items without meta return before the title check, so they
		// are not cancelled.
		if(event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null)return;
		// The shop is recognised only by its exact title, compared case-insensitively; clicks in
		// any other inventory are left alone.
		if(!event.getInventory().getName().equalsIgnoreCase("§a§lBedWars §7- §a§lShop"))return;
		// Every click in the shop is cancelled so no item can be taken out; the material then
		// picks the category, e.g. SANDSTONE opens Blocks.
		event.setCancelled(true);
		
		// A material that matches none of these checks does nothing beyond the cancel.
		if(event.getCurrentItem().getType().equals(Material.SANDSTONE)) {
			ShopMerchantUtils.Blocks(player);
		}
		if(event.getCurrentItem().getType().equals(Material.IRON_HELMET)) {
			ShopMerchantUtils.Amor(player);
		}
		if(event.getCurrentItem().getType().equals(Material.STONE_PICKAXE)) {
			ShopMerchantUtils.PickAxe(player);
		}
		if(event.getCurrentItem().getType().equals(Material.GOLD_SWORD)) {
			ShopMerchantUtils.Sword(player);
		}
		if(event.getCurrentItem().getType().equals(Material.BOW)) {
			ShopMerchantUtils.Bow(player);
		}
		if(event.getCurrentItem().getType().equals(Material.APPLE)) {
			ShopMerchantUtils.Food(player);
		}
		if(event.getCurrentItem().getType().equals(Material.CHEST)) {
			ShopMerchantUtils.Chest(player);
		}
		if(event.getCurrentItem().getType().equals(Material.POTION)) {
			ShopMerchantUtils.PotionEffecte(player);
		}
		if(event.getCurrentItem().getType().equals(Material.TNT)) {
			ShopMerchantUtils.Extras(player);
		}
		
		
		
	}
}
