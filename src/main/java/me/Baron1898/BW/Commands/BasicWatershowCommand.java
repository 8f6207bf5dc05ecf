/*
 * Handles the watershow command. It checks permission, then validates ten arguments in order:
 * world name, spawn x y z, velocity x y z, then fade-in, stay and fade-out ticks. If all pass, it
 * builds a Shooter that starts firing blocks from that spot. Each failed check sends one red
 * message and falls through to return false.
 */
package me.Baron1898.BW.Commands;

import org.jetbrains.annotations.NotNull;

import me.Baron1898.BW.Objects.Shooter;
import me.Baron1898.BW.Utils.FormatUtil;
import me.Baron1898.BW.Utils.NumericUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BasicWatershowCommand implements CommandExecutor {

    /**
     * Arguments are read by position, so "world 0 64 0 0 1 0 10 20 10" spawns at 0,64,0 with
     * upward velocity 1, ramping up over 10 ticks, holding for 20 and ramping down over 10.
     */
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String name, @NotNull String[] args) {
        // Without bw.use the sender only gets the version line, and no shooter is made.
        if (!sender.hasPermission("bw.use")) {
            sender.sendMessage(FormatUtil.format("&3This server is running Basic Watershow version 2.0 by PlumeWright."));
            return false;

        }
        // Exactly ten arguments are needed; fewer or more each get their own message.
        if (args.length == 10) {
            if (Bukkit.getWorld(args[0]) != null) {
                if (NumericUtil.isNumeric(args[1]) && NumericUtil.isNumeric(args[2]) && NumericUtil.isNumeric(args[3])) {
                    if (NumericUtil.isNumeric(args[4]) && NumericUtil.isNumeric(args[5]) && NumericUtil.isNumeric(args[6])) {
                        // The last three are parsed as the coordinates are, and only their whole
                        // part is used as a tick count.
                        if (NumericUtil.isNumeric(args[7]) && NumericUtil.isNumeric(args[8]) && NumericUtil.isNumeric(args[9])) {
                            Location sl = new Location(Bukkit.getWorld(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
                            // The Shooter schedules itself in its constructor, so no reference to
                            // it needs keeping; the block is always blue concrete.
                            new Shooter(sl, Double.parseDouble(args[4]), Double.parseDouble(args[5]), Double.parseDouble(args[6]), (int) Double.parseDouble(args[7]), (int) Double.parseDouble(args[8]), (int) Double.parseDouble(args[9]), Material.BLUE_CONCRETE);
                            sender.sendMessage(FormatUtil.format("&aSuccesfully spawned and played a shooter at X" + args[1] + " Y" + args[2] + " Z" + args[3] + " in world " + args[0] + "."));
                            return true;

                        } else {
                            sender.sendMessage(FormatUtil.format("&4Animation times coordinates can only be numeric!"));

                        }

                    } else {
                        sender.sendMessage(FormatUtil.format("&4Direction coordinates can only be numeric!"));

                    }

                } else {
                    sender.sendMessage(FormatUtil.format("&4Spawn coordinates can only be numeric!"));

                }

            } else {
                sender.sendMessage(FormatUtil.format("&4The given world doesn't exist."));

            }

        } else if (args.length > 10) {
            sender.sendMessage(FormatUtil.format("&4You've given to many arguments."));

        } else {
            sender.sendMessage(FormatUtil.format("&4Not all required arguments have been filled."));

        }

        // Every failure path ends here, and returning false tells Bukkit the command was misused.
        return false;
    }

}
