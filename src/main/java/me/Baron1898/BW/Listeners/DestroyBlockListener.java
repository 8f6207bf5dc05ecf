package me.Baron1898.BW.Listeners;

import me.Baron1898.BW.Main;

import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;

public class DestroyBlockListener implements Listener {

    @EventHandler
    public void onFallingBlockLand(EntityChangeBlockEvent e) {
        // Only the falling blocks a shooter spawned are cancelled; sand and gravel still place.
        if (e.getEntity() instanceof FallingBlock && Main.getBc().getBlocks().contains(e.getEntity())) {
            Main.getBc().removeBlock((FallingBlock) e.getEntity());
            e.setCancelled(true);

        }

    }

}
