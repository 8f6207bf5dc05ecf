// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, runs one typed command,
// ticks its tasks and lets the falling blocks land. Its main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final World world = new World();
    public final Map<String, Command> commands = new HashMap<>();
    public final List<Listener> listeners = new ArrayList<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        // Reads plugin.yml from the classpath, registers each declared command with only its
        // usage, then creates and enables the main class. Permissions and other plugin.yml keys
        // are not read, unlike on a real server.
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /**
     * Returns the server itself as the plugin manager, where Bukkit returns a separate
     * PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored, so listeners cannot be removed per plug-in.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        // An unknown command gives a NullPointerException here, where Bukkit's dispatchCommand
        // returns false; no command permission is checked either.
        Command command = commands.get(words[0]);
        if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    /**
     * Runs every task once per pass and drops the ones that cancelled, until none remain. Delay
     * and period are ignored, and a task that never cancels keeps this loop running.
     */
    public void runTasks() {
        while (!tasks.isEmpty()) {
            tasks.removeIf(task -> {
                task.run();
                return task.cancelled;
            });
        }
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Calls each public @EventHandler method whose first parameter accepts the event.
                // Priorities are ignored, and an exception from a handler comes out wrapped in
                // InvocationTargetException rather than being logged as in Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        // The nouse system property picks a sender without bw.use.
        server.dispatch(Boolean.getBoolean("nouse") ? new CommandSender() : new CommandSender("bw.use"), String.join(" ", args));
        server.runTasks();
        // Lands every spawned block in spawn order, so the printed line shows whether the plug-in
        // cancelled each landing.
        for (FallingBlock block : server.world.fallingBlocks) {
            EntityChangeBlockEvent landing = new EntityChangeBlockEvent(block);
            server.callEvent(landing);
            Location at = block.location;
            System.out.printf("%s at %s %s %s velocity %s %s %s, landing %s%n", block.data.material, at.x, at.y, at.z,
                    block.velocity.x, block.velocity.y, block.velocity.z, landing.cancelled ? "cancelled" : "placed");
        }
        server.plugin.onDisable();
    }
}
