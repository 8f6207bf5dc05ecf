// Stand-in for a falling block entity: keeps what the plug-in sets on it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.material.MaterialData;
import org.bukkit.util.Vector;

public class FallingBlock {

    /**
     * The location is fixed at spawn and nothing moves the block, unlike a real falling block,
     * which the server moves each tick.
     */
    public final Location location;
    public final MaterialData data;
    public boolean dropItem = true, hurtEntities = true;
    /**
     * Velocity is null until setVelocity and is only read back by tests; it never changes the
     * fixed location.
     */
    public Vector velocity;

    public FallingBlock(Location location, MaterialData data) {
        this.location = location;
        this.data = data;
    }

    public void setDropItem(boolean dropItem) {
        this.dropItem = dropItem;
    }

    public void setHurtEntities(boolean hurtEntities) {
        this.hurtEntities = hurtEntities;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }
}
