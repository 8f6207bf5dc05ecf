/*
 * Keeps a list of the falling blocks shooters spawned, so the landing listener can tell them apart
 * and drop each once it lands.
 */
package me.Baron1898.BW.Managers;

import java.util.ArrayList;

import org.bukkit.entity.FallingBlock;

public class BlockCollector {

    private ArrayList<FallingBlock> blocks;

    public BlockCollector() {
        blocks = new ArrayList<>();

    }

    public ArrayList<FallingBlock> getBlocks() {
        return blocks;

    }

    public void removeBlock(FallingBlock b) {
        if (getBlocks().contains(b)) {
            blocks.remove(b);

        }

    }

}
