// Stand-in for the event of an entity changing a block, such as a falling block landing.
package org.bukkit.event.entity;

public class EntityChangeBlockEvent {

    private final Object entity;
    public boolean cancelled;

    /**
     * Any object can be the entity here, while Bukkit takes an Entity plus the block and its data.
     */
    public EntityChangeBlockEvent(Object entity) {
        this.entity = entity;
    }

    public Object getEntity() {
        return entity;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
