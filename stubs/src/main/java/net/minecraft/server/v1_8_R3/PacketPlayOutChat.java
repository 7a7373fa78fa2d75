/* Stand-in of the Minecraft server (NMS v1_8_R3): a chat line; position 2 is the action bar. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
    final IChatBaseComponent text;
    final byte position;

    public PacketPlayOutChat(IChatBaseComponent text, byte position) {
        this.text = text;
        this.position = position;
    }
}
