/* Stand-in of the Minecraft server (NMS v1_8_R3): an item on the NMS side, holding the Bukkit item. */
package net.minecraft.server.v1_8_R3;

public class ItemStack {
    /** Host side: read back by CraftItemStack. */
    public final org.bukkit.inventory.ItemStack bukkit;

    public ItemStack(org.bukkit.inventory.ItemStack bukkit) {
        this.bukkit = bukkit;
    }

    @Override
    public String toString() {
        return bukkit.toString();
    }
}
