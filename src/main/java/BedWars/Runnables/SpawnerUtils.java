/*
 * Drops resource items at fixed spawner locations in the world named by the Worldborder.World
 * setting while a game is running. Spawner fills the items and world lists once, then starts three
 * repeating tasks: bronze (clay bricks) at two points every 20 ticks, iron at two points every 600
 * ticks and gold at four points every 1200 ticks, which is about 1, 30 and 60 seconds. Each task
 * does nothing while the state is LOBBY or RESTART.
 */
package BedWars.Runnables;

import BedWars.Main;
import BedWars.Manager.ItemManager;
import BedWars.Utils.Settings;
import BedWars.Utils.SystemEnum;
import BedWars.Variables;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SpawnerUtils {

	static ArrayList<ItemStack> items = new ArrayList<>();
	static ArrayList<String> world = new ArrayList<>();
	static boolean isSpawner = false;

	static int cw;
	
	@SuppressWarnings("deprecation")
	public static void Spawner(){
		
		// The isSpawner guard keeps the lists from gaining extra entries and the tasks from being
		// scheduled twice.
		if(isSpawner != true){
			isSpawner = true;
			
			// The indexes matter: the tasks read index 0 as bronze, 1 as iron and 2 as gold.
			items.add(0, new ItemManager(Material.CLAY_BRICK).build());
			items.add(1, new ItemManager(Material.IRON_INGOT).build());
			items.add(2, new ItemManager(Material.GOLD_INGOT).build());
			world.add(0, Settings.getCfg().getString("Worldborder.World"));
			
			cw = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					if((Variables.getSystemEnum().equals(SystemEnum.LOBBY)) || (Variables.getSystemEnum().equals(SystemEnum.RESTART))){
						return;
					}
					// Any exception, such as Bukkit.getWorld returning null for an unloaded world,
					// silently skips the rest of this tick's drops.
					try {
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("BRONZE1"), items.get(0));
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("BRONZE2"), items.get(0));
	
					} catch (Exception e) {
					}
				}
			}, 20, 20);
			
			
			// Each assignment overwrites cw, so it ends up holding only the gold task's id.
			cw = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					if((Variables.getSystemEnum().equals(SystemEnum.LOBBY)) || (Variables.getSystemEnum().equals(SystemEnum.RESTART))){
						return;
					}
					try {
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("IRON1"), items.get(1));
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("IRON2"), items.get(1));
	
					} catch (Exception e) {
					}
				}
			}, 600, 600);
			
			cw = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					if((Variables.getSystemEnum().equals(SystemEnum.LOBBY)) || (Variables.getSystemEnum().equals(SystemEnum.RESTART))){
						return;
					}
					try {
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("GOLD1"), items.get(2));
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("GOLD2"), items.get(2));
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("GOLD3"), items.get(2));
						Bukkit.getWorld(world.get(0)).dropItemNaturally(Variables.getSpawner().get("GOLD4"), items.get(2));
					} catch (Exception e) {
					}
				}
			}, 1200, 1200);
		}
	}
	
	
}
