// Stand-in for a player or console: prints and keeps each message it gets.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandSender {

    private final List<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    /**
     * This matches the listed names exactly, with no operator status or default permissions as in
     * Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }
}
