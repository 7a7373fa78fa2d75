/*
 * Holds the permission node bw.create behind one static getter for callers.
 */
package BedWars.Utils;

public class Perms {
	public static String getOwnerPerms(){
		return "bw.create";
	}
}
