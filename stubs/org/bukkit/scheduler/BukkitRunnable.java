// Stand-in for a scheduled task; the stand-in server runs it once a tick.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /**
     * The plugin, delay and period are ignored here, unlike Bukkit, which schedules by them.
     */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        Bukkit.server.tasks.add(this);
    }
}
