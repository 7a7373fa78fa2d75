/* Stand-in of the Minecraft server (Bukkit 1.8.8): teams and objectives by name. */
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Objective> objectives = new LinkedHashMap<>();

    /** A name already on the board throws. */
    public Team registerNewTeam(String name) {
        // Bukkit also rejects names over 16 characters; this stub takes any length.
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team " + name + " already exists");
        }
        Team team = new Team();
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }

    /** The team that holds the entry, or null. */
    public Team getEntryTeam(String entry) {
        for (Team team : teams.values()) {
            if (team.entries.contains(entry)) {
                return team;
            }
        }
        return null;
    }

    /**
     * The criteria is ignored, so every objective here acts as a dummy one.
     */
    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("Objective " + name + " already exists");
        }
        Objective objective = new Objective();
        objectives.put(name, objective);
        return objective;
    }

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    public Objective getObjective(DisplaySlot slot) {
        for (Objective objective : objectives.values()) {
            if (objective.getDisplaySlot() == slot) {
                return objective;
            }
        }
        return null;
    }

    public Set<Objective> getObjectives() {
        return new LinkedHashSet<>(objectives.values());
    }

    /** Removes the entry's score from every objective. */
    public void resetScores(String entry) {
        for (Objective objective : objectives.values()) {
            objective.scores.remove(entry);
        }
    }

    public void clearSlot(DisplaySlot slot) {
        Objective objective = getObjective(slot);
        if (objective != null) {
            objective.setDisplaySlot(null);
        }
    }
}
