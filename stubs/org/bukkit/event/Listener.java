// Stand-in for the mark on a class that handles events.
package org.bukkit.event;

public interface Listener {
}
