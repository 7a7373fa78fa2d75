/* Stand-in of the Minecraft server (NMS v1_8_R3): one offer, price and reward. */
package net.minecraft.server.v1_8_R3;

public class MerchantRecipe {
    private final ItemStack buy, sell;

    public MerchantRecipe(ItemStack buy, ItemStack sell) {
        this.buy = buy;
        this.sell = sell;
    }

    public ItemStack getBuyItem1() {
        return buy;
    }

    public ItemStack getBuyItem3() {
        return sell;
    }
}
