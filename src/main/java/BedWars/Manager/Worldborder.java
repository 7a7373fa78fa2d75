/*
 * Holds a world name, size, damage and center, and applies them to that world's border or resets
 * it. The world is looked up by name on every call, so it must be loaded when either method runs.
 */
package BedWars.Manager;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Worldborder {
		
		String world;
		double size;
		double damage;
		Location center;
		
		public Worldborder(String world, double size,double damage, Location center) {
			this.world = world;
			this.size = size;
			this.damage = damage;
			this.center = center;
			
			
		}
		public void CreateWorldborder() {
			Bukkit.getWorld(this.world).getWorldBorder().setCenter(center);
			Bukkit.getWorld(this.world).getWorldBorder().setSize(size);
			Bukkit.getWorld(this.world).getWorldBorder().setDamageAmount(this.damage);
			// A damage buffer of 0 makes damage start right at the border edge instead of some
			// blocks beyond it.
			Bukkit.getWorld(this.world).getWorldBorder().setDamageBuffer(0);
		}
		public void RemoveWorldborder() {
			Bukkit.getWorld(this.world).getWorldBorder().reset();
		}
		
		
		
		
		
		
	}
