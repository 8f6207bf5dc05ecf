// Stand-in for a command declared in plugin.yml, with the executor the plug-in sets.
package org.bukkit.command;

public class Command {

    public final String usage;
    public CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
