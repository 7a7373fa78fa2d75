/* Stand-in of the Minecraft server (Bukkit 1.8.8): printed as its title and its score lines. */
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    private String displayName = "";
    private DisplaySlot slot;
    final Map<String, Score> scores = new LinkedHashMap<>();

    public DisplaySlot getDisplaySlot() {
        return slot;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        this.slot = slot;
    }

    public void setDisplayName(String displayName) {
        // No length check here; Bukkit rejects names over 32 characters.
        this.displayName = displayName;
    }

    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, key -> new Score());
    }

    @Override
    public String toString() {
        return displayName + " " + scores;
    }
}
