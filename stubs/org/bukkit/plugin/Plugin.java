// Stand-in for a loaded plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
