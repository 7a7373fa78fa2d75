/* Stand-in of the Minecraft server (CraftBukkit v1_8_R3): copies items between Bukkit and NMS. */
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
        return new net.minecraft.server.v1_8_R3.ItemStack(item.clone());
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack item) {
        return item.bukkit.clone();
    }
}
