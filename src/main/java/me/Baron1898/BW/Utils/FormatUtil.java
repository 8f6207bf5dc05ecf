/*
 * Turns & colour codes in a message into Minecraft chat colours.
 */
package me.Baron1898.BW.Utils;

import org.bukkit.ChatColor;

public class FormatUtil {

    public static String format(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
