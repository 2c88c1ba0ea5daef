/*
 * Checks what using the locator does. A plain right-click opens the search screen. Sneaking opens
 * the info screen for the biome under the player, with the search screen as its parent. When the
 * server config names an advancement the player lacks, nothing opens, the player gets a message
 * naming the advancement, and a locate request from the client sets no target. Each test resets
 * the server config and rejoins afterwards.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class ItemUseTest {

    /**
     * Restores the default server config and rejoins, so the advancement rule and the open screen
     * don't reach other tests.
     */
    @AfterEach
    void reset() {
        Game.config(37, "{}");
        Game.join();
    }

    @Test
    void rightClickOpensSearchScreenAndSneakingOpensInfoOfBiomeUnderPlayer() {
        Game.join();
        Game.hold(InteractionHand.MAIN_HAND);
        Game.player.useItem(InteractionHand.MAIN_HAND);
        assertInstanceOf(BiomeSearchScreen.class, Game.client.screen);

        // Sneaking on the client player turns the same use into opening the info screen.
        Game.client.f_91074_.setShiftKeyDown(true);
        Game.player.useItem(InteractionHand.MAIN_HAND);
        BiomeInfoScreen info = assertInstanceOf(BiomeInfoScreen.class, Game.client.screen);
        assertInstanceOf(BiomeSearchScreen.class, info.getParent());
        // The player stands in plains, so the info screen must hold that exact registry biome.
        assertSame(Game.biome("plains"), info.getBiome());
    }

    @Test
    void withoutRequiredAdvancementThePlayerIsToldAndNothingOpensOrSearches() {
        Game.join();
        Game.config(37, "{\"required_advancement\": \"minecraft:story/mine_stone\"}");
        ItemStack stack = Game.hold(InteractionHand.MAIN_HAND);
        Game.player.useItem(InteractionHand.MAIN_HAND);
        assertNull(Game.client.screen);
        // The first message is the refusal. Its first argument names the advancement, here by its
        // title key.
        assertEquals(Messages.decode2(17), ((MutableComponent) Game.player.messages.get(0)).text);
        assertEquals("advancements.story.mine_stone.title", advancementNamed(0));
        // A locate packet sent straight from the client is refused too, so the check holds for the
        // server handler and not only for item use.
        Game.client.m_91403_().m_104955_(new LocateBiomePacket(new ResourceLocation("desert")));
        assertFalse(LocatorItem.hasTargetPos(stack));

        // Here the message names the advancement by its id instead of by a title key.
        Game.config(37, "{\"required_advancement\": \"minecraft:recipes/root\"}");
        Game.player.useItem(InteractionHand.MAIN_HAND);
        assertEquals("minecraft:recipes/root", advancementNamed(1));

        // Once the player has the advancement, use opens the search screen as normal.
        Game.player.completedAdvancements.add(new ResourceLocation("recipes/root"));
        Game.player.useItem(InteractionHand.MAIN_HAND);
        assertInstanceOf(BiomeSearchScreen.class, Game.client.screen);
    }

    private static String advancementNamed(int message) {
        return ((MutableComponent) ((MutableComponent) Game.player.messages.get(message)).args[0]).getString();
    }
}
