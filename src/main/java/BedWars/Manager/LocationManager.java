/*
 * Stores and loads named positions in Location.yml in the plugin's folder. Each name is a section
 * with X, Y, Z, Yaw, pitch and World keys. Both setters write the file immediately, and
 * getLocation rebuilds a Location from the same keys.
 */
package BedWars.Manager;

import BedWars.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationManager {
	/**
	 * The file is read once per instance, so an instance does not see changes written later by
	 * another instance.
	 */
	private File file = new File("plugins/"+Main.getPlugin().getName()+"/Location.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	private void SaveConfig() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setLocation(String locationname,Player p) {
		cfg.set(locationname+".X",p.getLocation().getX());
		cfg.set(locationname+".Y",p.getLocation().getY());
		cfg.set(locationname+".Z",p.getLocation().getZ());
		// Yaw and pitch are floats; they are stored as doubles so getDouble reads them back.
		cfg.set(locationname+".Yaw",(double) p.getLocation().getYaw());
		cfg.set(locationname+".pitch",(double) p.getLocation().getPitch());
		cfg.set(locationname+".World",p.getWorld().getName());
		SaveConfig();
	}
	/**
	 * Stores whole block coordinates, e.g. X 12.7 is saved as 12, and zeroes yaw and pitch.
	 */
	public void setBlockLocation(String locationname,Player p) {
		cfg.set(locationname+".X",p.getLocation().getBlockX());
		cfg.set(locationname+".Y",p.getLocation().getBlockY());
		cfg.set(locationname+".Z",p.getLocation().getBlockZ());
		cfg.set(locationname+".Yaw",0);
		cfg.set(locationname+".pitch",0);
		cfg.set(locationname+".World",p.getWorld().getName());
		SaveConfig();
	}
	
	public Location getLocation(String locationname) {
		// A missing key reads as 0.
		double x = cfg.getDouble(locationname+".X");
		double y = cfg.getDouble(locationname+".Y");
		double z = cfg.getDouble(locationname+".Z");
		double yaw = cfg.getDouble(locationname+".Yaw");
		double pitch = cfg.getDouble(locationname+".pitch");

		String worldname = cfg.getString(locationname+".World");
		// If the named world is not loaded, getWorld returns null and the Location carries no
		// world.
		World w = Bukkit.getWorld(worldname);
		
		// This constructor takes no rotation, so pitch and yaw are set afterwards.
		Location l = new Location(w,x,y,z);
		l.setPitch((float) pitch);
		l.setYaw((float) yaw);
		return l;
	}
	
	
	
}
