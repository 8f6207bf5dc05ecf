// Stand-in for the block materials: only the one the plug-in throws.
package org.bukkit;

public enum Material {
    /**
     * Only BLUE_CONCRETE exists here, unlike Bukkit's full list of materials.
     */
    BLUE_CONCRETE
}
