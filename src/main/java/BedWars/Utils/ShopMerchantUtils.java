/*
 * Builds the in-game shop: a 27-slot category menu and, per category, a trade window of fixed
 * offers priced in clay bricks, iron ingots or gold ingots. The menu is built once and cached in
 * static lists shared by every instance and every player. Each category method creates a new
 * Merchant per call (armour only when the player is on a team), adds its MerchantOffer objects in
 * a fixed order, sets the player as customer and opens trading. Only the armour category reads
 * game state, picking the leather colour from the team lists in Variables; stacks come from the
 * ItemManager builder, except dyed leather from getItemColor.
 */
package BedWars.Utils;

import BedWars.Manager.ItemManager;
import BedWars.Variables;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ShopMerchantUtils
{
	/**
	 * Holds the one filler pane at index 0; an empty list is how SelectShopShow tells that the
	 * menu has not been built yet.
	 */
	private static ArrayList<ItemStack> glass = new ArrayList<ItemStack>();
	/**
	 * Caches the finished menu at index 0 so later calls reopen the same Inventory object.
	 */
	private static ArrayList<Inventory> inv = new ArrayList<Inventory>();
	
	/**
	 * On the first call it fills all 27 slots with the filler pane, overwrites the middle row,
	 * slots 9 to 17, with one named icon per category from blocks to extras, caches it and opens
	 * it. Every later call opens the cached inventory, so all players look at one shared instance
	 * and the inventory created at the top of such a call is left unused. The local inv shadows
	 * the static field, which is why the cache is reached through the class name.
	 */
	@SuppressWarnings("deprecation")
	public void SelectShopShow(final Player player) {
		final Inventory inv = Bukkit.createInventory(null, 27, "§a§lBedWars §7- §a§lShop");
		if (ShopMerchantUtils.glass.size() == 0) {
			ShopMerchantUtils.glass.add(0, new ItemManager(Material.STAINED_GLASS_PANE).setData((short)4).setAmount(1).setNoName().build());
			for (int i = 0; i < 27; ++i) {
				inv.setItem(i, ShopMerchantUtils.glass.get(0));
			}
			inv.setItem(9, new ItemManager(Material.SANDSTONE).setDisplayName("§a§lBlöcke").build());
			inv.setItem(10, new ItemManager(Material.IRON_HELMET).setDisplayName("§e§lRüstung").build());
			inv.setItem(11, new ItemManager(Material.STONE_PICKAXE).setDisplayName("§b§lSpitzhacke").build());
			inv.setItem(12, new ItemManager(Material.GOLD_SWORD).setDisplayName("§5§lSchwerter").build());
			inv.setItem(13, new ItemManager(Material.BOW).setDisplayName("§9§lBogen").build());
			inv.setItem(14, new ItemManager(Material.APPLE).setDisplayName("§2§lEssen").build());
			inv.setItem(15, new ItemManager(Material.CHEST).setDisplayName("§4§lKisten").build());
			inv.setItem(16, new ItemManager(Material.POTION).setDisplayName("§6§lTränke").build());
			inv.setItem(17, new ItemManager(Material.TNT).setDisplayName("§8§lExtras").build());
			// Stored only after every slot is filled, so the cache never holds a partly built
			// menu.
			ShopMerchantUtils.inv.add(0, inv);
			player.openInventory(inv);
		}
		else {
			// glass and inv are filled together in the branch above, so a non-empty glass list
			// means index 0 exists here.
			player.openInventory(ShopMerchantUtils.inv.get(0));
		}
	}
	
	/**
	 * Block trades: a stack of 1 clay brick paired with 2 sandstone, and 3 clay bricks paired with
	 * 1 end stone.
	 */
	@SuppressWarnings("deprecation")
	public static void Blocks(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), new ItemManager(Material.SANDSTONE).setAmount(2).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(3).build(), new ItemManager(Material.ENDER_STONE).setAmount(1).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}
	
	/**
	 * Pickaxe tiers by currency: 4 clay bricks paired with a wooden pickaxe, 2 iron ingots with a
	 * stone one, 2 gold ingots with an iron one; each pickaxe gets DIG_SPEED with level argument 0
	 * and is made unbreakable.
	 */
	@SuppressWarnings("deprecation")
	public static void PickAxe(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(4).build(), new ItemManager(Material.WOOD_PICKAXE).addEnchantment(Enchantment.DIG_SPEED, 0).setUnbreakable(true).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(2).build(), new ItemManager(Material.STONE_PICKAXE).addEnchantment(Enchantment.DIG_SPEED, 0).setUnbreakable(true).build());
		final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(2).build(), new ItemManager(Material.IRON_PICKAXE).addEnchantment(Enchantment.DIG_SPEED, 0).setUnbreakable(true).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.addOffer(offer3);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}
	
	/**
	 * Membership in the Yellow list gives yellow leather, otherwise membership in the Purple list
	 * gives purple leather, and a player in neither list gets no window at all. Both branches hold
	 * the same six trades: helmet, leggings and boots at 1 clay brick each, then a chainmail
	 * chestplate with PROTECTION_ENVIRONMENTAL at level argument 0, 1 or 2 paired with 1, 3 or 5
	 * iron ingots.
	 */
	@SuppressWarnings("deprecation")
	public static void Amor(final Player player) {
		if(Variables.getYellow().contains(player)){
			final Merchant merchant = new Merchant();
			final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), getItemColor(Material.LEATHER_HELMET, 1, Color.YELLOW));
			final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), getItemColor(Material.LEATHER_LEGGINGS, 1, Color.YELLOW));
			final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), getItemColor(Material.LEATHER_BOOTS, 1, Color.YELLOW));
			final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(1).build(), new ItemManager(Material.CHAINMAIL_CHESTPLATE).addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 0).build());
			final MerchantOffer offer5 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(3).build(), new ItemManager(Material.CHAINMAIL_CHESTPLATE).addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1).build());
			final MerchantOffer offer6 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(5).build(), new ItemManager(Material.CHAINMAIL_CHESTPLATE).addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
			merchant.addOffer(offer);
			merchant.addOffer(offer2);
			merchant.addOffer(offer3);
			merchant.addOffer(offer4);
			merchant.addOffer(offer5);
			merchant.addOffer(offer6);
			merchant.setCustomer(player);
			merchant.openTrading(player);
		}else if(Variables.getPurple().contains(player)){
			final Merchant merchant = new Merchant();
			final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), getItemColor(Material.LEATHER_HELMET, 1, Color.PURPLE));
			final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), getItemColor(Material.LEATHER_LEGGINGS, 1, Color.PURPLE));
			final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), getItemColor(Material.LEATHER_BOOTS, 1, Color.PURPLE));
			final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(1).build(), new ItemManager(Material.CHAINMAIL_CHESTPLATE).addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 0).build());
			final MerchantOffer offer5 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(3).build(), new ItemManager(Material.CHAINMAIL_CHESTPLATE).addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1).build());
			final MerchantOffer offer6 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(5).build(), new ItemManager(Material.CHAINMAIL_CHESTPLATE).addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
			merchant.addOffer(offer);
			merchant.addOffer(offer2);
			merchant.addOffer(offer3);
			merchant.addOffer(offer4);
			merchant.addOffer(offer5);
			merchant.addOffer(offer6);
			merchant.setCustomer(player);
			merchant.openTrading(player);
		}
	}
	/**
	 * Creates a stack of the given material and amount and dyes it. The meta is cast to
	 * LeatherArmorMeta, so a material without leather armour meta makes the cast fail; the edited
	 * meta is written back with setItemMeta so the colour reaches the stack.
	 */
	private static ItemStack getItemColor(Material mat, int amount, Color color) {
		ItemStack i = new ItemStack(mat, amount);
		LeatherArmorMeta lam = (LeatherArmorMeta)i.getItemMeta();
		lam.setColor(color);
		i.setItemMeta(lam);
		return i;
	}

	/**
	 * Melee trades: 8 clay bricks paired with a stick carrying KNOCKBACK at level argument 2, then
	 * three wooden swords carrying the enchantment looked up by numeric id 16 at level arguments
	 * 0, 1 and 2, paired with 1, 3 and 7 iron ingots, so the price rises with the level argument.
	 */
	@SuppressWarnings("deprecation")
	public static void Sword(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(8).build(), new ItemManager(Material.STICK).addEnchantment(Enchantment.KNOCKBACK, 2).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(1).build(), new ItemManager(Material.WOOD_SWORD).addEnchantment(Enchantment.getById(16), 0).build());
		final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(3).build(), new ItemManager(Material.WOOD_SWORD).addEnchantment(Enchantment.getById(16), 1).build());
		final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(7).build(), new ItemManager(Material.WOOD_SWORD).addEnchantment(Enchantment.getById(16), 2).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.addOffer(offer3);
		merchant.addOffer(offer4);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}
	
	/**
	 * Bow trades, all in gold ingots: 3 paired with a bow carrying ARROW_INFINITE, 7 each for two
	 * bows that add ARROW_DAMAGE at level argument 0 or 1, and 1 paired with a single arrow. The
	 * two 7-ingot offers differ only in that level argument.
	 */
	@SuppressWarnings("deprecation")
	public static void Bow(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(3).build(), new ItemManager(Material.BOW).setAmount(1).addEnchantment(Enchantment.ARROW_INFINITE, 1).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(7).build(), new ItemManager(Material.BOW).setAmount(1).addEnchantment(Enchantment.ARROW_INFINITE, 1).addEnchantment(Enchantment.ARROW_DAMAGE, 0).build());
		final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(7).build(), new ItemManager(Material.BOW).setAmount(1).addEnchantment(Enchantment.ARROW_INFINITE, 1).addEnchantment(Enchantment.ARROW_DAMAGE, 1).build());
		final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(1).build(), new ItemManager(Material.ARROW).setAmount(1).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.addOffer(offer3);
		merchant.addOffer(offer4);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}

	/**
	 * Food trades: 1 clay brick paired with 2 apples, then three items looked up by numeric
	 * material id through Material.getMaterial(int), priced at 2 clay bricks, 2 clay bricks and 2
	 * gold ingots.
	 */
	@SuppressWarnings("deprecation")
	public static void Food(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(1).build(), new ItemManager(Material.APPLE).setAmount(2).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(2).build(), new ItemManager(Material.getMaterial(320)).setAmount(1).build());
		final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(2).build(), new ItemManager(Material.getMaterial(364)).setAmount(1).build());
		final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(2).build(), new ItemManager(Material.getMaterial(322)).setAmount(1).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.addOffer(offer3);
		merchant.addOffer(offer4);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}
	
	/**
	 * Storage trades: 3 iron ingots paired with a chest and 3 gold ingots paired with an ender
	 * chest.
	 */
	@SuppressWarnings("deprecation")
	public static void Chest(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(3).build(), new ItemManager(Material.CHEST).setAmount(1).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(3).build(), new ItemManager(Material.ENDER_CHEST).setAmount(1).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}
	
	/**
	 * The four POTION stacks differ only by the data value passed to setData; prices are 3, 5 and
	 * 7 iron ingots, then 6 gold ingots for the last.
	 */
	@SuppressWarnings("deprecation")
	public static void PotionEffecte(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(3).build(), new ItemManager(Material.POTION).setData((short)8261).setAmount(1).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(5).build(), new ItemManager(Material.POTION).setData((short)8229).setAmount(1).build());
		final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(7).build(), new ItemManager(Material.POTION).setData((short)8203).setAmount(1).build());
		final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(6).build(), new ItemManager(Material.POTION).setData((short)8201).setAmount(1).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.addOffer(offer3);
		merchant.addOffer(offer4);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}

	/**
	 * Extra trades: 9 clay bricks paired with a cobweb, 5 iron ingots with a fishing rod, 7 iron
	 * ingots with the item looked up by material id 289, and 3 gold ingots with a blaze rod.
	 */
	@SuppressWarnings("deprecation")
	public static void Extras(final Player player) {
		final Merchant merchant = new Merchant();
		final MerchantOffer offer = new MerchantOffer(new ItemManager(Material.CLAY_BRICK).setAmount(9).build(), new ItemManager(Material.WEB).setAmount(1).build());
		final MerchantOffer offer2 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(5).build(), new ItemManager(Material.FISHING_ROD).setAmount(1).build());
		final MerchantOffer offer3 = new MerchantOffer(new ItemManager(Material.IRON_INGOT).setAmount(7).build(), new ItemManager(Material.getMaterial(289)).setAmount(1).build());
		final MerchantOffer offer4 = new MerchantOffer(new ItemManager(Material.GOLD_INGOT).setAmount(3).build(), new ItemManager(Material.BLAZE_ROD).setAmount(1).build());
		merchant.addOffer(offer);
		merchant.addOffer(offer2);
		merchant.addOffer(offer3);
		merchant.addOffer(offer4);
		merchant.setCustomer(player);
		merchant.openTrading(player);
	}
}
