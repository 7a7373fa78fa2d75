/*
 * Declares the empty class SQLASYNC, which has no fields or methods.
 */
package BedWars.MySQL;

public class SQLASYNC {
}
