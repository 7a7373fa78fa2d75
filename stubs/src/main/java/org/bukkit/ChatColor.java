/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit;

public final class ChatColor {
    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("(?i)§[0-9a-fk-or]", "");
    }
}
