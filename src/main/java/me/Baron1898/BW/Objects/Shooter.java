/*
 * Fires a stream of falling blocks from one spot. The constructor starts a task that runs every
 * tick, spawns one block, registers it with the shared collector and gives it a velocity scaled by
 * a fade-in, stay and fade-out envelope. It needs the plugin enabled, since it reads Main's plugin
 * and collector.
 */
package me.Baron1898.BW.Objects;

import java.util.Objects;

import me.Baron1898.BW.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.material.MaterialData;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Shooter {

    public Shooter(Location sl, double xd, double yd, double zd, int fadeIn, int stay, int fadeOut, Material mat) {
        new BukkitRunnable() {

            int time = 0;
            double dx = 0;
            double dy = 0;
            double dz = 0;

            @Override
            public void run() {
                time++;
                // Cancelling only stops later runs and this tick still spawns, so
                // fadeIn+stay+fadeOut blocks are fired in total.
                if (time >= (fadeIn + stay + fadeOut)) {
                    this.cancel();

                }
                // Velocity ramps up during fade-in, holds during stay and ramps down during fade-out
                if (time >= 0 && time <= fadeIn) {
                    dx = (xd / fadeIn * time);
                    dy = (yd / fadeIn * time);
                    dz = (zd / fadeIn * time);
                } else if (time > (fadeIn + stay) && time <= (fadeIn + stay + fadeOut)) {
                    // With fadeIn 10, stay 20, fadeOut 10 and xd 1, tick 35 gives 1/10*(10-5)=0.5,
                    // and tick 40 gives 0.
                    dx = (xd / fadeOut * (fadeOut - (time - (fadeIn + stay))));
                    dy = (yd / fadeOut * (fadeOut - (time - (fadeIn + stay))));
                    dz = (zd / fadeOut * (fadeOut - (time - (fadeIn + stay))));
                } else {
                    dx = xd;
                    dy = yd;
                    dz = zd;
                }
                MaterialData matd = new MaterialData(mat);
                FallingBlock fb = Objects.requireNonNull(sl.getWorld()).spawnFallingBlock(sl, matd);
                Main.getBc().getBlocks().add(fb);
                fb.setDropItem(false);
                fb.setHurtEntities(false);
                fb.setVelocity(new Vector(dx, dy, dz));

            }

        }.runTaskTimer(Main.getPl(), 0, 1);
    }

}
