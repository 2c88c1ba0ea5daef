/*
 * Checks matchesResourceName. A biome can match only when its id is a key in both the block map
 * and the mob map; the query is then looked for among the names from either map. The maps are
 * static, so the test empties them at the end.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

class BiomeNameFilterTest {

    @Test
    void matchesOnlyWithTheIdInBothMapsAndANameInEither() {
        Biome plains = Game.biome("plains");
        ResourceLocation id = new ResourceLocation("plains");
        BiomeNameFilter.blockNames = new HashMap<>();
        BiomeNameFilter.mobNames = new HashMap<>();
        assertFalse(matches("stone", plains));
        BiomeNameFilter.blockNames = Map.of(id, Set.of("block.minecraft.stone"));
        BiomeNameFilter.mobNames = Map.of(new ResourceLocation("desert"), Set.of("entity.minecraft.cow"));
        // The block name is present, but the mob map has no plains entry, so the match still
        // fails.
        assertFalse(matches("stone", plains));
        BiomeNameFilter.mobNames = Map.of(id, Set.of("entity.minecraft.cow"));
        // With plains in both maps, a word from either side matches, as "stone" of
        // block.minecraft.stone or "cow" of entity.minecraft.cow.
        assertTrue(matches("stone", plains) && matches("cow", plains));
        // "pig" is in neither set, and desert has no block entry, so both are false.
        assertFalse(matches("pig", plains) || matches("stone", Game.biome("desert")));
        BiomeNameFilter.blockNames = new HashMap<>();
        BiomeNameFilter.mobNames = new HashMap<>();
    }

    private static boolean matches(String query, Biome biome) {
        return BiomeNameFilter.matchesResourceName(query, biome, Game.server.m_129783_());
    }
}
