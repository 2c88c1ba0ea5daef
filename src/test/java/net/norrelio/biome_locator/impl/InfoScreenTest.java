/*
 * Exercises the biome info screen, and the resource screen behind it, through clicks at fixed
 * button positions. It checks the info screen's climate lines and colour texts, and that Back
 * returns to the search screen. Locate must close the screen and give the held stack a target.
 * Next must open sorted mob and block columns that scroll together, and it is enabled only while
 * block data is present. The last test builds biomes on the edges of the climate bands and checks
 * which message keys the screen shows.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.Font;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.biome.Biome;

class InfoScreenTest {

    @Test
    void infoShowsClimateAndColoursAndNavigates() throws Exception {
        BiomeSearchScreen search = Game.openSearch();
        Game.searchAndSelect("desert");
        // Only one row survives the filter, so the first row is the desert.
        assertEquals(1, SearchScreenTest.list().children().size());
        // This button, 139 from the right and 59 from the bottom, opens the info screen for the
        // selected row.
        Game.client.click(Game.client.width - 139, Game.client.height - 59);
        BiomeInfoScreen info = assertInstanceOf(BiomeInfoScreen.class, Game.client.screen);
        Game.client.tick();
        Biome desert = Game.biome("desert");
        List<String> texts = Game.texts();
        // The desert's texts must include each of these four message keys.
        for (int key : new int[]{29, 42, 32, 49})
            assertTrue(texts.contains(Messages.decode2(key)));
        // Each of the four biome colours is drawn as text formatted from its value and in that
        // same colour.
        for (int colour : new int[]{desert.m_47463_(), desert.m_47539_(), desert.m_47560_(), desert.m_47542_()})
            assertTrue(Game.frame().stream().anyMatch(t -> t.text().equals(String.format(Messages.decode2(55), colour)) && t.color() == colour));

        // Back, at 11 from the left and 29 above the bottom, must return the very same search
        // screen object, not a new one.
        Game.client.click(11, Game.client.height - 29);
        assertSame(search, Game.client.screen);
        // The search box is made anew, so refiltering brings every biome back.
        assertEquals(6, SearchScreenTest.list().children().size());

        // Reopens the info screen to press Locate. Locate closes every screen and sets a target on
        // the main-hand stack.
        Game.client.m_91152_(info);
        Game.client.click(Game.client.width - 119, Game.client.height - 29);
        assertNull(Game.client.screen);
        assertTrue(LocatorItem.hasTargetPos(Game.player.m_21120_(InteractionHand.MAIN_HAND)));
    }

    @Test
    void nextIsEnabledOnlyWithDataAndShowsSortedResourcesThatScrollTogether() throws Exception {
        BiomeSearchScreen search = Game.openSearch();
        // A window only 150 pixels tall makes the resource lists long enough to scroll; the
        // finally block restores 240.
        Game.client.height = 150;
        try {
            BiomeInfoScreen info = new BiomeInfoScreen(search, Game.biome("jungle"));
            Game.client.m_91152_(info);
            Game.client.tick();
            // Next sits 119 from the right and 59 from the bottom on the info screen.
            Game.client.click(Game.client.width - 119, Game.client.height - 59);
            assertInstanceOf(BiomeResourceScreen.class, Game.client.screen);
            // Resource rows are picked out by their colour, 0x808080.
            List<Font.Drawn> rows = Game.frame().stream().filter(t -> t.color() == 0x808080).toList();
            // Mobs sit in a column centred at a quarter of the width, blocks in one centred at
            // three quarters.
            assertEquals(List.of("entity.minecraft.bat", "entity.minecraft.ocelot", "entity.minecraft.parrot"), column(rows, Game.client.width / 4f));
            List<String> right = column(rows, Game.client.width * 3 / 4f);
            assertEquals(List.of("block.minecraft.bamboo", "block.minecraft.bamboo_sapling", "block.minecraft.coal_ore"), right.subList(0, 3));
            // Sorting the blocks and dropping duplicates must leave the list unchanged, so they
            // are shown sorted and each only once.
            assertEquals(right.stream().sorted().distinct().toList(), right);

            // A scroll of -1 at x 10 shifts the first and the last row alike by 6 pixels up, so
            // both columns move as one.
            Game.client.scroll(10, 70, -1);
            List<Font.Drawn> scrolled = Game.frame().stream().filter(t -> t.color() == 0x808080).toList();
            assertEquals(rows.get(0).y() - 6, scrolled.get(0).y());
            assertEquals(rows.get(rows.size() - 1).y() - 6, scrolled.get(scrolled.size() - 1).y());

            // Back on the resource screen must return the same info screen.
            Game.client.click(11, Game.client.height - 29);
            assertSame(info, Game.client.screen);
            Game.client.m_91152_(new BiomeResourceScreen(info));
            // Locate on the resource screen also closes the screens and sets a target.
            Game.client.click(Game.client.width - 119, Game.client.height - 29);
            assertNull(Game.client.screen);
            assertTrue(LocatorItem.hasTargetPos(Game.player.m_21120_(InteractionHand.MAIN_HAND)));
            Game.client.m_91152_(info);
            // With the block map emptied, the next tick must leave the Next button at that
            // position disabled.
            BiomeNameFilter.blockNames = Map.of();
            Game.client.tick();
            assertFalse(Game.client.widgetAt(Game.client.width - 119, Game.client.height - 59).f_93623_);
        } finally {
            Game.client.height = 240;
        }
    }

    @Test
    void climateBandsAtTheirEdges() throws Exception {
        // A separate server, so the test biomes go into a registry of their own.
        MinecraftServer other = new MinecraftServer();
        Registry<Biome> biomes = other.m_206579_().m_175515_(Registry.f_122885_);
        Biome plains = Game.biome("plains");
        // Each biome sits on a band edge, using temperatures 0.5, 1.5 and 1.6 and second floats
        // 0.0, 0.2 and 0.85. Each is mapped to the four message keys it must show; keys[0] also
        // makes its registry id unique.
        Map<Biome, int[]> expected = Map.of(
                new Biome(Biome.Precipitation.RAIN, 0.5f, 0.0f, true, 0, 0, 0, 0, plains.m_47518_(), plains.m_47536_()), new int[]{27, 30, 42, 48},
                new Biome(Biome.Precipitation.SNOW, 1.5f, 0.2f, false, 0, 0, 0, 0, plains.m_47518_(), plains.m_47536_()), new int[]{28, 31, 44, 49},
                new Biome(Biome.Precipitation.NONE, 1.6f, 0.85f, false, 0, 0, 0, 0, plains.m_47518_(), plains.m_47536_()), new int[]{29, 32, 47, 49});
        BiomeSearchScreen parent = new BiomeSearchScreen(other.m_129783_());
        expected.forEach((biome, keys) -> {
            biomes.register(new ResourceLocation("test", "band" + keys[0]), biome);
            Game.client.m_91152_(new BiomeInfoScreen(parent, biome));
            List<String> texts = Game.texts();
            for (int key : keys)
                assertTrue(texts.contains(Messages.decode2(key)), Messages.decode2(key));
        });
    }

    private static List<String> column(List<Font.Drawn> rows, float centre) {
        // Estimates a text's centre as x plus 3 pixels per character: a 20-character string at x
        // 100 is centred at 160. Texts within 4 pixels of the given centre form the column, sorted
        // from top to bottom.
        return rows.stream().filter(t -> Math.abs(t.x() + t.text().length() * 3 - centre) < 4).sorted(Comparator.comparing(Font.Drawn::y)).map(Font.Drawn::text).toList();
    }
}
