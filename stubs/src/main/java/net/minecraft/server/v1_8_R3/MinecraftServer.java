/* Stand-in of the Minecraft server (NMS v1_8_R3): the server's MOTD and server.properties. */
package net.minecraft.server.v1_8_R3;

import java.io.File;

public class MinecraftServer {
    private final PropertyManager properties = new PropertyManager(new File("server.properties"));
    private String motd;

    public void setMotd(String motd) {
        this.motd = motd;
    }

    public PropertyManager getPropertyManager() {
        return properties;
    }
}
