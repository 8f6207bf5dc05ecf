// Stand-in for a server world: keeps the falling blocks spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.FallingBlock;
import org.bukkit.material.MaterialData;

public class World {

    public final List<FallingBlock> fallingBlocks = new ArrayList<>();

    public FallingBlock spawnFallingBlock(Location location, MaterialData data) {
        // This only records the block, unlike Bukkit, which spawns a real falling entity.
        FallingBlock block = new FallingBlock(location, data);
        fallingBlocks.add(block);
        return block;
    }
}
