/*
 * Drives the biome search screen through clicks, typed characters and key codes, and checks what
 * its biome list shows. The tests cover sorted rows, filtering by typed name, blacklisted biomes,
 * the block-and-mob filter toggle, a special name that gives a single no-biomes entry, and the
 * locate, info and cancel buttons. Rows are compared by the names BiomeUtil gives, in list order,
 * so both contents and order are checked. The config is reset after each test because some tests
 * set their own.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class SearchScreenTest {

    @AfterEach
    void resetConfig() {
        Game.config(37, "{}");
    }

    @Test
    void listsTheLevelsBiomesSortedAndFiltersByTypedName() throws Exception {
        BiomeSearchScreen screen = Game.openSearch();
        // The six rows come back in alphabetical order.
        assertEquals(List.of("biome.minecraft.desert", "biome.minecraft.forest", "biome.minecraft.jungle", "biome.minecraft.plains",
                "biome.minecraft.snowy_plains", "biome.minecraft.warm_ocean"), rows());
        Game.client.click(Game.client.width / 2.0, 20);
        // Typing reaches the search box only after the click at the top centre has focused it;
        // with the trailing X nothing matches.
        Game.client.type("SNOWX");
        assertEquals(List.of(), rows());
        // Key 259 is backspace, leaving SNOW, which matches snowy_plains even though the case
        // differs.
        Game.client.pressKey(259);
        assertEquals(List.of("biome.minecraft.snowy_plains"), rows());
        assertEquals("SNOW", screen.getSearchText());
    }

    @Test
    void blacklistedBiomesAreLeftOut() throws Exception {
        Game.config(37, "{\"blacklisted_biomes\": [\"minecraft:desert\", \"minecraft:jungle\"]}");
        Game.openSearch();
        // Six biomes minus the two blacklisted ones leave 4 rows.
        assertEquals(4, rows().size());
        assertFalse(rows().contains("biome.minecraft.desert"));
    }

    @Test
    void theToggleWaitsForDataThenFiltersByBlocksAndMobs() throws Exception {
        Game.join();
        // With the block-name map emptied, the screen is expected to wait for data: the toggle
        // starts disabled and the message is shown.
        BiomeNameFilter.blockNames = new HashMap<>();
        Game.client.m_91152_(new BiomeSearchScreen(Game.client.f_91073_));
        Game.client.tick();
        assertFalse(toggle().f_93623_);
        assertTrue(Game.texts().contains(Messages.decode2(1)));

        // After a normal opening, the toggle is enabled and the message is gone.
        Game.openSearch();
        assertTrue(toggle().f_93623_);
        assertFalse(Game.texts().contains(Messages.decode2(1)));
        Game.client.click(11, Game.client.height - 59);
        // With the toggle switched on, coral matches by block name and gives only warm_ocean.
        Game.searchAndSelect("coral");
        assertEquals(List.of("biome.minecraft.warm_ocean"), rows());
        Game.client.click(Game.client.width / 2.0, 20);
        // Five backspaces erase the five letters of coral before the mob name is typed.
        for (int i = 0; i < 5; i++)
            Game.client.pressKey(259);
        Game.client.type("polar_bear");
        assertEquals(List.of("biome.minecraft.snowy_plains"), rows());
    }

    @Test
    void theSpecialNameShowsTheSingleNoBiomesEntry() throws Exception {
        Game.openSearch();
        Game.searchAndSelect(Messages.decode2(61));
        assertEquals(1, list().children().size());
        assertInstanceOf(NoBiomesEntry.class, list().children().get(0));
    }

    @Test
    void selectingEnablesLocateAndInfoADoubleClickLocatesAndCancelCloses() throws Exception {
        BiomeSearchScreen screen = Game.openSearch();
        ItemStack stack = Game.player.m_21120_(InteractionHand.MAIN_HAND);
        AbstractWidget locate = Game.client.widgetAt(Game.client.width - 139, Game.client.height - 29);
        AbstractWidget info = Game.client.widgetAt(Game.client.width - 139, Game.client.height - 59);
        assertFalse(locate.f_93623_ || info.f_93623_);
        Game.searchAndSelect("jungle");
        assertTrue(locate.f_93623_ && info.f_93623_);
        assertFalse(LocatorItem.hasTargetPos(stack));
        // Clicking the already selected row again counts as the double click, which stores a
        // target on the stack.
        Game.client.click(Game.client.width / 2.0, 74);
        assertTrue(LocatorItem.hasTargetPos(stack));
        // The cancel button in the lower left closes the screen.
        Game.client.click(11, Game.client.height - 29);
        assertNull(Game.client.screen);
        assertFalse(screen.m_7043_());
    }

    /**
     * Finds the BiomeList among the open screen's children and throws if the screen has none.
     */
    static BiomeList list() {
        return (BiomeList) Game.client.screen.m_6702_().stream().filter(BiomeList.class::isInstance).findFirst().orElseThrow();
    }

    private static List<String> rows() {
        return list().children().stream().map(entry -> BiomeUtil.getBiomeTranslatedName(entry.getBiome(), Game.client.f_91073_)).toList();
    }

    /**
     * Found by position; the stub's hit test ignores whether a widget is active, so a disabled
     * toggle is still found.
     */
    private static AbstractWidget toggle() {
        return Game.client.widgetAt(11, Game.client.height - 59);
    }
}
