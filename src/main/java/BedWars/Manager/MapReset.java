package BedWars.Manager;

import BedWars.Main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.World;

/**
 * Keeps the map as it was at start: saveWorld copies the world's folder to a backup under the
 * plugin folder, resetWorld unloads the world without saving and puts the backup back. A null
 * world throws.
 */
public class MapReset {
	
	private static File getBackup(World world) {
		return new File("plugins/" + Main.getPlugin().getName() + "/MapReset/" + world.getName());
	}
	
	public static void saveWorld(World world) throws IOException {
		Copy(world.getWorldFolder(), getBackup(world));
	}
	
	public static void resetWorld(World world) throws IOException {
		Bukkit.unloadWorld(world, false);
		Copy(getBackup(world), world.getWorldFolder());
	}
	
	/**
	 * The source is read before the target is deleted, so a missing backup throws and leaves the
	 * map as it is.
	 */
	private static void Copy(File from, File to) throws IOException {
		List<Path> files;
		try (Stream<Path> walk = Files.walk(from.toPath())) {
			files = walk.collect(Collectors.toList());
		}
		Delete(to);
		for (Path file : files) {
			Path target = to.toPath().resolve(from.toPath().relativize(file).toString());
			if (Files.isDirectory(file)) {
				Files.createDirectories(target);
			} else {
				Files.copy(file, target);
			}
		}
	}
	
	private static void Delete(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				Delete(child);
			}
		}
		file.delete();
	}
}
