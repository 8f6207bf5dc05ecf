// Stand-in for a block's material data.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {

    public final Material material;

    public MaterialData(Material material) {
        this.material = material;
    }
}
