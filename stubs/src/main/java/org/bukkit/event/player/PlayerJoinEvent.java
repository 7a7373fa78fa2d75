/* Stand-in of the Minecraft server (Bukkit 1.8.8): the message is broadcast unless set to null. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    private String message;

    public PlayerJoinEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getJoinMessage() {
        return message;
    }

    public void setJoinMessage(String message) {
        this.message = message;
    }
}
