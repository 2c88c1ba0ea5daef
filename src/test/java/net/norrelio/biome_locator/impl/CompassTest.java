/*
 * Drives the locator's compass item property through the Game harness. Once a desert is located,
 * the value turns toward it over several ticks for the holding player. A stack in an item frame or
 * lying on the ground gets its final value at once. With no target, or with the holder standing on
 * the target, the value changes from tick to tick.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.dimension.DimensionType;

class CompassTest {
    /**
     * The function registered under this key is BiomeLocatorClient.biomeCompass, as LoadingTest
     * checks, so this reads the real property.
     */
    private static final ClampedItemPropertyFunction needle = ItemProperties.getProperties(BiomeLocatorMod.locatorItem.get()).get(new ResourceLocation(Messages.decode2(38)));

    @Test
    void pointsAtTheTargetSmoothlyForTheHolderAndAtOnceInFramesAndOnTheGround() throws Exception {
        ItemStack stack = Game.locate("desert");
        float first = needle.call(stack, Game.client.f_91073_, Game.client.f_91074_, 0);
        float last = first;
        // 300 server ticks give the holder's smoothed value time to settle.
        for (int tick = 0; tick < 300; tick++) {
            Game.server.tick();
            last = needle.call(stack, Game.client.f_91073_, Game.client.f_91074_, 0);
        }
        // The settled value toward the located desert is 0.75. The first reading must differ from
        // it, which shows the value moves over ticks instead of jumping.
        assertEquals(0.75f, last, 0.01f);
        assertNotEquals(0.75f, first, 0.01f);

        new ItemFrame(Game.client.f_91073_, Direction.NORTH, 1, stack).setPos(8.5, 64, 8.5);
        // With no level and no entity passed, the frame the stack sits in decides the value, and
        // it is already exact with no ticks in between.
        assertEquals(0.625f, needle.call(stack, null, null, 0), 0.0001f);
        new ItemEntity(Game.client.f_91073_, 0f, stack).setPos(8.5, 64, 8.5);
        assertEquals(0.25f, needle.call(stack, null, null, 0), 0.0001f);
    }

    @Test
    void spinsWithoutATargetAndWhenTheHolderStandsOnIt() throws Exception {
        // A ServerLevel named unnatural, built with a DimensionType made from false. The loop
        // advances its gameTime by hand.
        ServerLevel unnatural = new ServerLevel(Game.server, Game.server.m_129783_().m_7726_().m_8481_(), new DimensionType(false));
        ClientLevel level = new ClientLevel(unnatural);
        ItemStack fresh = new ItemStack(BiomeLocatorMod.locatorItem.get());
        ItemStack stack = Game.locate("desert");
        // 264, 8 is the found position HudTest prints for the desert, so the player now stands on
        // the target.
        Game.moveTo(264.5, 8.5);
        Set<Float> withoutTarget = new HashSet<>();
        Set<Float> onTarget = new HashSet<>();
        for (int tick = 0; tick < 5; tick++) {
            unnatural.gameTime++;
            Game.server.tick();
            withoutTarget.add(needle.call(fresh, level, Game.client.f_91074_, 0));
            onTarget.add(needle.call(stack, Game.client.f_91073_, Game.client.f_91074_, 0));
        }
        // More than one distinct value within five ticks means the needle kept turning rather than
        // holding still.
        assertTrue(withoutTarget.size() > 1 && onTarget.size() > 1);
    }
}
