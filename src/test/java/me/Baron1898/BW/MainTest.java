package me.Baron1898.BW;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

    private Server server;
    /**
     * Holds bw.use, unlike the guest in the refusal test, who has no permissions. JUnit builds a
     * new instance for each test, so its messages start empty in each one.
     */
    private final CommandSender user = new CommandSender("bw.use");

    @Before
    public void enable() throws ReflectiveOperationException {
        // A new Server points Bukkit.server at itself and enables the plug-in again, so static
        // state left by an earlier test is replaced.
        server = new Server();
    }

    @Test
    public void showThrowsRampingBlocksThatVanishOnLanding() throws ReflectiveOperationException {
        // Arguments are the world, spawn 1 64 2, direction 0 1 0.5, then fade-in 2, stay 1 and
        // fade-out 2.
        server.dispatch(user, "basicwatershow world 1 64 2 0 1 0.5 2 1 2");
        assertEquals(Arrays.asList("\u00a7aSuccesfully spawned and played a shooter at X1 Y64 Z2 in world world."), user.messages);
        server.runTasks();
        // This is the world's live list, so shows dispatched later in this test append to it.
        List<FallingBlock> blocks = server.world.fallingBlocks;
        // Expected speed factor for each block: fade-in climbs 1/2 then 2/2, stay holds 1, and
        // fade-out falls 1/2 then 0/2. That gives 2+1+2 = 5 blocks, each the direction scaled by
        // its factor, so z is always y/2 because dz is 0.5.
        double[] ys = {0.5, 1, 1, 0.5, 0};
        assertEquals(ys.length, blocks.size());
        // The plug-in's block collector tracks exactly the spawned blocks, in spawn order.
        assertEquals(blocks, Main.getBc().getBlocks());
        for (int i = 0; i < ys.length; i++) {
            FallingBlock block = blocks.get(i);
            assertEquals(Material.BLUE_CONCRETE, block.data.material);
            assertEquals(64, block.location.y, 0);
            assertEquals(ys[i], block.velocity.y, 1e-9);
            assertEquals(ys[i] / 2, block.velocity.z, 1e-9);
            assertFalse(block.dropItem || block.hurtEntities);
        }
        EntityChangeBlockEvent landing = new EntityChangeBlockEvent(blocks.get(0));
        // Events from a non-block entity and from a falling block the plug-in never spawned check
        // that only the plug-in's own blocks are cancelled.
        EntityChangeBlockEvent other = new EntityChangeBlockEvent(user);
        EntityChangeBlockEvent sand = new EntityChangeBlockEvent(new FallingBlock(null, null));
        server.callEvent(landing);
        server.callEvent(other);
        server.callEvent(sand);
        assertTrue(landing.cancelled);
        assertFalse(other.cancelled || sand.cancelled);
        // A cancelled landing also drops that block from the collector, leaving the other four.
        assertEquals(blocks.subList(1, 5), Main.getBc().getBlocks());
        server.dispatch(user, "basicwatershow world 1 64 2 0 1 0.5 1.5 1 1");
        server.runTasks();
        server.dispatch(user, "basicwatershow world 1 64 2 0 1 0.5 0 1 0");
        server.runTasks();
        // The fractional fade-in show and the zero-fade show together add four blocks; the last
        // show, with no fades, spawns a single block at the full dy of 1.
        assertEquals(9, blocks.size());
        assertEquals(1, blocks.get(8).velocity.y, 0);
    }

    @Test
    public void refusalsSendTheirOwnMessageAndStartNoShow() {
        // Having no permissions, this sender is answered with the version line and then the usage,
        // as its first two messages.
        CommandSender guest = new CommandSender();
        server.dispatch(guest, "basicwatershow world 0 64 0 0 1 0 2 1 2");
        assertEquals("\u00a73This server is running Basic Watershow version 2.0 by PlumeWright.", guest.messages.get(0));
        String usage = "/basicwatershow <world> <x y z> <dx dy dz> <fadeIn> <stay> <fadeOut>";
        assertEquals(usage, guest.messages.get(1));
        // Each row pairs argument text with its red refusal: nine or eleven arguments, an unknown
        // world, and a non-numeric spawn, direction or timing value.
        String[][] refusals = {
            {"world 0 64 0 0 1 0 2 1", "Not all required arguments have been filled."},
            {"world 0 64 0 0 1 0 2 1 2 3", "You've given to many arguments."},
            {"nether 0 64 0 0 1 0 2 1 2", "The given world doesn't exist."},
            {"world 0 x 0 0 1 0 2 1 2", "Spawn coordinates can only be numeric!"},
            {"world 0 64 0 0 y 0 2 1 2", "Direction coordinates can only be numeric!"},
            {"world 0 64 0 0 1 0 2 z 2", "Animation times coordinates can only be numeric!"}};
        for (String[] refusal : refusals) {
            user.messages.clear();
            server.dispatch(user, "basicwatershow " + refusal[0]);
            // Each refusal is the §4 message followed by the usage line.
            assertEquals(Arrays.asList("\u00a74" + refusal[1], usage), user.messages);
        }
        // Neither the refusals nor the guest's command queued a task.
        assertTrue(server.tasks.isEmpty());
    }

    @Test
    public void disableClearsThePluginAndCollector() {
        // Enabling stores the plug-in in a static accessor; onDisable must null both it and the
        // block collector so that a later server starts clean.
        assertSame(server.plugin, Main.getPl());
        server.plugin.onDisable();
        assertNull(Main.getPl());
        assertNull(Main.getBc());
    }

}
