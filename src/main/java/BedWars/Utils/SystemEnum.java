/*
 * Defines three named states, LOBBY, INGAME and RESTART, with no fields or behaviour.
 */
package BedWars.Utils;

public enum SystemEnum {
    LOBBY, INGAME, RESTART;
	private SystemEnum() {
	}
}
