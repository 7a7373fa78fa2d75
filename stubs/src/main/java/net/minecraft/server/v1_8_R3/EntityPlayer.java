/* Stand-in of the Minecraft server (NMS v1_8_R3). */
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer extends EntityHuman {
    public final PlayerConnection playerConnection;

    public EntityPlayer(CraftPlayer player) {
        super(player);
        playerConnection = new PlayerConnection(player);
    }
}
