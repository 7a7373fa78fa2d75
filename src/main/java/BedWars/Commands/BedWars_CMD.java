/*
 * Handles the /bw setup command, which lets a player holding the owner permission save their
 * current position under named keys through LocationManager. The number of arguments picks the
 * branch: one for the lobby or center, two for a team spawn, three for a bed half or a resource
 * spawner. The keys written here, such as "Bett.Yellow.1" and "Spawner.Gold.3", are the ones the
 * block listeners and Main read back later, so both sides must use the same spelling.
 */
package BedWars.Commands;

import BedWars.Manager.LocationManager;
import BedWars.Utils.Perms;
import BedWars.Variables;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BedWars_CMD implements CommandExecutor {

    /**
     * Holds the last parsed spawner number; it is only written, because the parse serves to check
     * the argument and the stored key uses the raw text.
     */
    int pos = 0;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
        // Console and command blocks get no reply, since every branch below casts the sender to
        // Player.
        if (!(sender instanceof Player)) {
            return true;
        }

        if (!sender.hasPermission(Perms.getOwnerPerms())) {
            return true;
        }


        // Zero arguments, or four and more, show the help list; counts from one to three fall
        // through to the matching branch.
        if (args.length == 0 || args.length == 4 || args.length > 4) {
            sender.sendMessage(Variables.getPrefix() + " §e/bw setlobby");
            sender.sendMessage(Variables.getPrefix() + " §e/bw setcenter");
            sender.sendMessage(Variables.getPrefix() + " §e/bw setteam <Team>");
            sender.sendMessage(Variables.getPrefix() + " §e/bw setbed <Team> <Pos1|Pos2>");
            sender.sendMessage(Variables.getPrefix() + " §e/bw setspawner <Bronze | Iron | Gold > <Pos 0-4>");
            sender.sendMessage(Variables.getPrefix() + " §eTeams:Yellow Purple");
            return true;
        } else if (args.length == 1) {
            if (args[0].equalsIgnoreCase("setlobby")) {
                new LocationManager().setLocation("lobby", (Player) sender);
                sender.sendMessage(Variables.getPrefix() + "§7Die §aLobby §7location wurde gesetzt");
                return true;
            } else if (args[0].equalsIgnoreCase("setcenter")) {
                new LocationManager().setLocation("center", (Player) sender);
                sender.sendMessage(Variables.getPrefix() + " §7Die §aCenter §7location wurde gesetzt");
                return true;
            }
        }
        /*
        Spawn Location set einra Team
         */
        if (args.length == 2) {
            if (args[0].equalsIgnoreCase("setteam")) {
                // Team names here are matched without regard to case, so "yellow" and "YELLOW"
                // both store the spawn under the key "Yellow".
                if (args[1].equalsIgnoreCase("Yellow")) {
                    new LocationManager().setLocation("Yellow", (Player) sender);
                    sender.sendMessage(Variables.getPrefix() + " §7Die §eYellow §7spawn location wurde gesetzt ");
                    return true;
                } else if (args[1].equalsIgnoreCase("Purple")) {
                    new LocationManager().setLocation("Purple", (Player) sender);
                    sender.sendMessage(Variables.getPrefix() + " §7Die §5Purple §7spawn location wurde gesetzt ");
                    return true;
                }
            }
        }
        /*
        Setze das Bett
         */

        if (args.length == 3) {
            if (args[0].equalsIgnoreCase("setbed")) {
                // Unlike setteam, the team name here must match case exactly, so "yellow" falls
                // through to the return false at the end; pos1 and pos2 are the only accepted
                // halves, in any case.
                if (args[1].equals("Yellow")) {
                    if (args[2].equalsIgnoreCase("pos1")) {
                        new LocationManager().setBlockLocation("Bett.Yellow.1", (Player) sender);
                        sender.sendMessage(Variables.getPrefix() + "§eYellow §7loctaion pos1 erfolgreich gesetzt");
                        return true;
                    }

                    if (args[2].equalsIgnoreCase("pos2")) {
                        new LocationManager().setBlockLocation("Bett.Yellow.2", (Player) sender);
                        sender.sendMessage(Variables.getPrefix() + "§eYellow §7loctaion pos2 erfolgreich gesetzt");
                        return true;
                    }
                }
                if (args[1].equals("Purple")) {
                    if (args[2].equalsIgnoreCase("pos1")) {
                        new LocationManager().setBlockLocation("Bett.Purple.1", (Player) sender);
                        sender.sendMessage(Variables.getPrefix() + "§5Purple §7loctaion pos1 erfolgreich gesetzt");
                        return true;
                    }

                    if (args[2].equalsIgnoreCase("pos2")) {
                        new LocationManager().setBlockLocation("Bett.Purple.2", (Player) sender);
                        sender.sendMessage(Variables.getPrefix() + "§5Purple §7loctaion pos2 erfolgreich gesetzt");
                        return true;
                    }
                }
            }
            /*
            setze spanwer bekommen wir von args[2]
             */


            if (args[0].equalsIgnoreCase("setspawner")) {
                // Resource names are case sensitive, and the position text goes into the key as
                // typed: "/bw setspawner Gold 3" stores "Spawner.Gold.3", which Main loads into
                // the spawner map as "GOLD3".
                if (args[1].equals("Bronze") || args[1].equals("Iron") || args[1].equals("Gold")) {
                    try {
                        // Parsing only rejects input that is not a whole number, such as "a"; any
                        // integer, including a negative one, is accepted.
                        pos = Integer.parseInt(args[2]);
                    } catch (Exception e) {
                        sender.sendMessage(Variables.getPrefix() + " §cBitte gebe eine Zahln an.");
                        return true;
                    }

                    new LocationManager().setLocation("Spawner." + args[1] + "." + args[2], (Player) sender);
                    sender.sendMessage(Variables.getPrefix() + "§7Die §c" + args[1] + " §7spawner §7Nr: §c" + args[2] + " §7wurde gesetzt");
                    return true;
                }
            }

        }
        // Any unrecognized subcommand or value ends here; returning false makes Bukkit send the
        // usage text from the plugin description.
        return false;
    }
}
