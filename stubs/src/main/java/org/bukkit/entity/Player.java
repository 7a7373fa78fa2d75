/* Stand-in of the Minecraft server (Bukkit 1.8.8): a player's state; what the player would see is printed
   as "NAME kind> text". CraftPlayer adds the host's side. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public abstract class Player extends HumanEntity implements CommandSender {
    protected final String name;
    protected String displayName;
    protected final PlayerInventory inventory = new PlayerInventory();
    protected GameMode gameMode = GameMode.SURVIVAL;
    protected double health = 20;
    protected int foodLevel = 20, level;
    protected float exhaustion, exp;
    protected final List<PotionEffect> effects = new ArrayList<>();
    protected boolean allowFlight, op;
    protected final Set<String> hidden = new LinkedHashSet<>();
    protected Inventory openInventory;
    protected Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    protected Player killer;

    protected Player(String name) {
        this.name = name;
        this.displayName = name;
    }

    protected void show(String kind, Object what) {
        System.out.println(name + " " + kind + "> " + what);
    }

    public abstract void kickPlayer(String message);

    @Override
    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        show("chat", message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Any permission is granted exactly when the player is op; Bukkit checks permission
        // attachments and defaults instead.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void setHealth(double health) {
        // No range check here; Bukkit throws for health below 0 or above the maximum.
        this.health = health;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExhaustion(float exhaustion) {
        this.exhaustion = exhaustion;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        // An effect of the same type is replaced here, where Bukkit's one-argument call leaves it
        // and returns false.
        removePotionEffect(effect.getType());
        return effects.add(effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.removeIf(effect -> effect.getType() == type);
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public void teleport(Entity entity) {
        teleport(entity.getLocation());
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public void hidePlayer(Player player) {
        hidden.add(player.getName());
    }

    public void showPlayer(Player player) {
        hidden.remove(player.getName());
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        show("inventory", inventory.getName() + " " + inventory);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * Does nothing here; Bukkit resends the inventory to the client.
     */
    public void updateInventory() {
    }

    public Player getKiller() {
        return killer;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void sendTitle(String title, String subtitle) {
        show("title", title + " / " + subtitle);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound", sound);
    }
}
