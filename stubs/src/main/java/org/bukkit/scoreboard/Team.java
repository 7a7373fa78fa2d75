/* Stand-in of the Minecraft server (Bukkit 1.8.8). */
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

public class Team {
    private String prefix = "";
    private boolean canSeeFriendlyInvisibles;
    final Set<String> entries = new LinkedHashSet<>();

    public String getPrefix() {
        return prefix;
    }

    /**
     * Stores null too, unlike Bukkit, which throws IllegalArgumentException for a null prefix.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setCanSeeFriendlyInvisibles(boolean enabled) {
        canSeeFriendlyInvisibles = enabled;
    }

    public void addEntry(String entry) {
        entries.add(entry);
    }
}
