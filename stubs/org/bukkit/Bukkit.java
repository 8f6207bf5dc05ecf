// Stand-in for the Bukkit API's static entry point, reading the stand-in server.
package org.bukkit;

public final class Bukkit {

    public static Server server;

    public static World getWorld(String name) {
        // Only the name "world" resolves here, unlike Bukkit, which looks up any loaded world.
        return "world".equals(name) ? server.world : null;
    }
}
