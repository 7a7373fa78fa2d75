/* Stand-in of the Minecraft server (NMS v1_8_R3). */
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand implements Packet {
    final EnumClientCommand command;

    public PacketPlayInClientCommand(EnumClientCommand command) {
        this.command = command;
    }

    public enum EnumClientCommand {
        PERFORM_RESPAWN
    }
}
