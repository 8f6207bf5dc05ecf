package me.Baron1898.BW.Listeners;

import me.Baron1898.BW.Main;

import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;

public class DestroyBlockListener implements Listener {

    @EventHandler
    public void onFallingBlockLand(EntityChangeBlockEvent e) {
        // Any falling block landing anywhere is cancelled, not only those spawned here, so sand
        // and gravel never place either.
        if (e.getEntity() instanceof FallingBlock) {
            Main.getBc().removeBlock((FallingBlock) e.getEntity());
            e.setCancelled(true);

        }

    }

}
