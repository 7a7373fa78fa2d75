/* Stand-in of the Minecraft server (NMS v1_8_R3): packets to the player are printed, the respawn packet
   brings a dead player back. */
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {
    private final CraftPlayer player;

    public PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        if (packet instanceof PacketPlayOutChat) {
            PacketPlayOutChat chat = (PacketPlayOutChat) packet;
            System.out.println(player.getName() + (chat.position == 2 ? " actionbar> " : " chat> ") + chat.text.getText());
        }
    }

    public void a(PacketPlayInClientCommand packet) {
        if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) {
            player.respawn();
        }
    }
}
