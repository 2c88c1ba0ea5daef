/*
 * Checks the HUD drawn for a locator while a search runs, once it finds a biome, and when it finds
 * none. The off-hand stack's lines are drawn first. It also checks right-corner alignment, the
 * high-contrast colour, and the line shown once the player reaches the target. Both config files
 * are reset after each test.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.Font;
import net.minecraft.core.Registry;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class HudTest {
    /**
     * Colour of the value line in each label and value pair when high contrast is off. -1 is
     * opaque white.
     */
    private static final int GRAY = 0xFF5C5C5C;

    @AfterEach
    void resetConfig() {
        // Empty JSON objects return both configs to their defaults, so no later test inherits
        // these settings.
        Game.config(25, "{}");
        Game.config(37, "{}");
    }

    @Test
    void drawsSearchingThenFoundLinesForTheOffHandFirst() throws Exception {
        Game.openSearch();
        Game.searchAndSelect("desert");
        // Holding the biome registry's lock while Locate is clicked keeps the search from
        // finishing, so the frame drawn here still shows the searching state.
        synchronized (Game.server.m_206579_().m_175515_(Registry.f_122885_)) {
            Game.client.click(Game.client.width - 139, Game.client.height - 29);
            assertEquals(List.of(Messages.decode2(71), Messages.decode2(72)), Game.texts());
        }
        ItemStack stack = Game.player.m_21205_();
        Game.awaitTarget(stack);
        Game.player.setItemInHand(InteractionHand.OFF_HAND, stack);
        Game.hold(InteractionHand.MAIN_HAND);
        List<Font.Drawn> lines = Game.frame();
        assertEquals(List.of(Messages.decode2(71), Messages.decode2(74), Messages.decode2(75), "biome.minecraft.desert",
                Messages.decode2(77), "264, 64, 8", Messages.decode2(78), "256"), lines.stream().map(Font.Drawn::text).toList());
        // Lines step 10 pixels within a pair and 20 between pairs, starting at y 10.
        assertEquals(List.of(10f, 20f, 40f, 50f, 70f, 80f, 100f, 110f), lines.stream().map(Font.Drawn::y).toList());
        assertEquals(List.of(-1, GRAY, -1, GRAY, -1, GRAY, -1, GRAY), lines.stream().map(Font.Drawn::color).toList());

        // A radius of 100 blocks cannot reach the desert at x 264, so the search ends with the
        // not-found line.
        Game.config(37, "{\"max_biome_distance\": 100}");
        ItemStack notFound = Game.locate("desert");
        Game.player.setItemInHand(InteractionHand.OFF_HAND, notFound);
        assertEquals(List.of(Messages.decode2(71), Messages.decode2(73)), Game.texts());
    }

    @Test
    void rightCornersEndAtTheEdgeHighContrastIsWhiteAndTheReachedLineReplacesDistance() throws Exception {
        Game.config(25, "{\"ui_location\": \"BOTTOM_RIGHT\", \"high_contrast_mode\": true}");
        Game.locate("desert");
        Game.moveTo(300.5, 8.5);
        List<Font.Drawn> lines = Game.frame();
        assertEquals(Messages.decode2(79), lines.get(7).text());
        // When anchored to the bottom, the first of the lines sits 120 pixels above the screen's
        // bottom edge.
        assertEquals(Game.client.height - 120f, lines.get(0).y());
        for (Font.Drawn line : lines) {
            // Right alignment: each line's x plus its drawn width ends exactly 10 pixels inside
            // the right edge.
            assertEquals(Game.client.width - 10f, line.x() + Game.client.f_91062_.m_92895_(line.text()));
            assertEquals(-1, line.color());
        }
    }
}
