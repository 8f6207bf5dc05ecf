/*
 * Plugin entry point that holds the plugin instance and one BlockCollector in static fields, which
 * the listener and shooters reach through static getters. Disabling clears both, after which the
 * getters return null.
 */
package me.Baron1898.BW;

import java.util.Objects;

import me.Baron1898.BW.Commands.BasicWatershowCommand;
import me.Baron1898.BW.Listeners.DestroyBlockListener;
import me.Baron1898.BW.Managers.BlockCollector;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Plugin pl;
    private static BlockCollector bc;

    @Override
    public void onEnable() {
        setPl(this);
        // Set before registration so the listener, and any shooter the command starts, find a
        // collector.
        setBc(new BlockCollector());

        registerListeners();
        registerCommands();

    }

    @Override
    public void onDisable() {
        setPl(null);
        setBc(null);

    }

    private void registerListeners() {
        getServer().getPluginManager().registerEvents(new DestroyBlockListener(), this);

    }

    private void registerCommands() {
        Objects.requireNonNull(getCommand("basicwatershow")).setExecutor(new BasicWatershowCommand());

    }



    public static Plugin getPl() {
        return pl;

    }

    private static void setPl(Plugin pl) {
        Main.pl = pl;

    }

    public static BlockCollector getBc() {
        return bc;
    }

    private static void setBc(BlockCollector bc) {
        Main.bc = bc;
    }

}
