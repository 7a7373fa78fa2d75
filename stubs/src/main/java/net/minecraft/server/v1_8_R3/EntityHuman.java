/* Stand-in of the Minecraft server (NMS v1_8_R3): opening a trade window prints its offers as price -> reward. */
package net.minecraft.server.v1_8_R3;

import java.util.StringJoiner;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public abstract class EntityHuman {
    protected final CraftPlayer player;

    protected EntityHuman(CraftPlayer player) {
        this.player = player;
    }

    public void openTrade(IMerchant merchant) {
        StringJoiner offers = new StringJoiner(" | ");
        for (MerchantRecipe recipe : merchant.getOffers(this)) {
            offers.add(recipe.getBuyItem1() + " -> " + recipe.getBuyItem3());
        }
        System.out.println(player.getName() + " trade> " + offers);
    }
}
