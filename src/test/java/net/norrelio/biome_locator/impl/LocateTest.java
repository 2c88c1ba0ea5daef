/*
 * Tests locating a biome with the locator item. One test uses the search screen's locate button
 * and follows the held stack from having no target, to a searching marker, to a stored position
 * and biome. The other checks the not-found position when the configured distance is too small.
 * The config is reset after every test, because the second test sets its own.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class LocateTest {

    @AfterEach
    void resetConfig() {
        Game.config(37, "{}");
    }

    @Test
    void locateMarksTheHeldStackSearchingThenStoresTheFoundPositionAndBiome() throws Exception {
        Game.openSearch();
        ItemStack stack = Game.player.m_21120_(InteractionHand.MAIN_HAND);
        assertFalse(LocatorItem.hasTargetPos(stack));
        Game.searchAndSelect("jungle");
        // Counted before the click, so the wait below ends only when this search has finished, not
        // an earlier one.
        int searches = Game.server.m_129783_().finishedSearches.get();
        // The search thread waits on the biome registry while the test holds it.
        synchronized (Game.server.m_206579_().m_175515_(Registry.f_122885_)) {
            // While the lock is held no search can finish, so a SEARCHING marker seen here was set
            // by the click itself.
            Game.client.click(Game.client.width - 139, Game.client.height - 29);
            assertEquals(Game.SEARCHING, LocatorItem.getTargetPos(stack));
        }
        assertNull(Game.client.screen);
        // The search thread hands the result to the server thread, which stores it on its next tick.
        Game.waitFor(() -> Game.server.m_129783_().finishedSearches.get() > searches);
        // Even after the search has finished and a short pause, the stack stays marked until the
        // server tick below stores the result.
        Thread.sleep(100);
        assertEquals(Game.SEARCHING, LocatorItem.getTargetPos(stack));
        Game.server.tick();
        assertEquals(new BlockPos(-24, 64, -24), LocatorItem.getTargetPos(stack));
        assertEquals(new ResourceLocation("jungle"), LocatorItem.getTargetBiome(stack));
    }

    @Test
    void aBiomeBeyondTheConfiguredDistanceIsMarkedNotFound() throws Exception {
        Game.config(37, "{\"max_biome_distance\": 100}");
        // With the limit at 100 blocks, the desert search is expected to leave this fixed
        // not-found position on the stack.
        assertEquals(new BlockPos(-11, -11, -11), LocatorItem.getTargetPos(Game.locate("desert")));
    }
}
