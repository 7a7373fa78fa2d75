/* Stand-in of the Minecraft server (Bukkit 1.8.8): a world's border. */
package org.bukkit;

public class WorldBorder {
    private Location center;
    private double size, damageAmount, damageBuffer;

    public WorldBorder() {
        reset();
    }

    /** Back to the defaults of a new world. */
    public void reset() {
        // Here the center resets to null; Bukkit resets it to 0, 0, and its getCenter never gives
        // null.
        center = null;
        size = 6.0E7;
        damageAmount = 0.2;
        damageBuffer = 5;
    }

    public Location getCenter() {
        return center;
    }

    public void setCenter(Location center) {
        this.center = center;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public double getDamageAmount() {
        return damageAmount;
    }

    public void setDamageAmount(double damageAmount) {
        this.damageAmount = damageAmount;
    }

    public double getDamageBuffer() {
        return damageBuffer;
    }

    public void setDamageBuffer(double damageBuffer) {
        this.damageBuffer = damageBuffer;
    }
}
