/*
 * Tests how per-biome block and mob names are gathered and delivered. Opening the search screen
 * fills BiomeNameFilter's static maps with translation keys, and joining a world clears them.
 * BiomeSearch.findBlockIds derives block keys from a biome's temperature and its placed features.
 * The cache behind sendCache is built once for each server. The maps and the booted Game are
 * shared, so each test sets the state it reads.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

class BiomeDataTest {

    @Test
    void openingTheScreenBringsBlockNamesAndMobNamesPerBiome() throws Exception {
        // Returns only after the block map is non-empty, so the asserts below read data that came
        // back from the server.
        Game.openSearch();
        Map<ResourceLocation, Set<String>> blocks = BiomeNameFilter.blockNames;
        Map<ResourceLocation, Set<String>> mobs = BiomeNameFilter.mobNames;
        assertTrue(BiomeNameFilter.initialized);
        assertTrue(blocks.get(new ResourceLocation("plains")).containsAll(Set.of("block.minecraft.coal_ore", "block.minecraft.dandelion", "block.minecraft.grass")));
        assertTrue(blocks.get(new ResourceLocation("forest")).containsAll(Set.of("block.minecraft.oak_log", "block.minecraft.iron_ore")));
        assertTrue(blocks.get(new ResourceLocation("jungle")).containsAll(Set.of("block.minecraft.bamboo", "block.minecraft.vine")));
        assertTrue(blocks.get(new ResourceLocation("warm_ocean")).containsAll(Set.of("block.minecraft.tube_coral_block", "block.minecraft.brain_coral_block")));
        // assertEquals rather than containsAll: warm ocean must list exactly these two mobs and
        // nothing more.
        assertEquals(Set.of("entity.minecraft.dolphin", "entity.minecraft.tropical_fish"), mobs.get(new ResourceLocation("warm_ocean")));
        assertTrue(mobs.get(new ResourceLocation("plains")).containsAll(Set.of("entity.minecraft.sheep", "entity.minecraft.zombie")));
    }

    @Test
    void joiningAWorldClearsTheClientsDataAndAskedOnceFlag() {
        // Seeds state that join must undo.
        BiomeNameFilter.initialized = true;
        BiomeNameFilter.blockNames = Map.of(new ResourceLocation("plains"), Set.of());
        Game.join();
        assertFalse(BiomeNameFilter.initialized);
        assertTrue(BiomeNameFilter.blockNames.isEmpty());
    }

    @Test
    void snowAndFreezeAddsSnowAndIceUpToTheTemperatureEdge() {
        Biome snowy = Game.biome("snowy_plains");
        // Math.nextDown(0.15f) is the largest float below 0.15, so the two calls sit on either
        // side of the edge. Just below it, snow and ice are added; at 0.15 itself they are not.
        Set<String> below = BiomeSearch.findBlockIds(withTemperature(snowy, Math.nextDown(0.15f)), Game.server.m_129783_());
        Set<String> above = BiomeSearch.findBlockIds(withTemperature(snowy, 0.15f), Game.server.m_129783_());
        assertTrue(below.containsAll(Set.of("block.minecraft.snow", "block.minecraft.ice")));
        assertFalse(above.contains("block.minecraft.snow") || above.contains("block.minecraft.ice"));
    }

    @Test
    void aWeightedProviderGivesEveryState() {
        Registry<PlacedFeature> features = Game.server.m_206579_().m_175515_(Registry.f_194567_);
        ResourceLocation id = new ResourceLocation("test", "rare_flowers");
        // Poppy has weight 1 against 100000 for dandelion, yet it must still be found. So every
        // entry of the weighted provider is read, not a sampled one.
        features.register(id, new PlacedFeature(new Holder.Direct<>(new ConfiguredFeature<>(new SimpleBlockFeature(), new SimpleBlockConfiguration(new WeightedStateProvider(
                new SimpleWeightedRandomList<>(List.of(new SimpleWeightedRandomList.Wrapper<>(Blocks.DANDELION.m_49966_(), 100000), new SimpleWeightedRandomList.Wrapper<>(Blocks.POPPY.m_49966_(), 1)))))))));
        Biome plains = Game.biome("plains");
        // A copy of plains whose only generation step holds the new feature.
        Biome rare = new Biome(plains.m_47530_(), 0.8f, 0.4f, false, 0, 0, 0, 0, plains.m_47518_(), new BiomeGenerationSettings(List.of(new HolderSet<>(List.of(features.holder(id))))));
        assertTrue(BiomeSearch.findBlockIds(rare, Game.server.m_129783_()).contains("block.minecraft.poppy"));
    }

    @Test
    void theCacheIsBuiltOncePerServer() throws Exception {
        Game.openSearch();
        // A second server with its own biome registry, so its cache is separate from the one for
        // Game.server.
        MinecraftServer other = new MinecraftServer();
        Registry<Biome> biomes = other.m_206579_().m_175515_(Registry.f_122885_);
        ResourceLocation extra = new ResourceLocation("test", "extra");
        // Registered before the first request to this server, so the first build includes it.
        biomes.register(extra, Game.biome("desert"));
        assertTrue(sentFor(other).containsKey(extra));
        ResourceLocation later = new ResourceLocation("test", "later");
        // Registered after the cache was built. Its absence from the next reply shows the cache is
        // not rebuilt on later requests.
        biomes.register(later, Game.biome("desert"));
        assertFalse(sentFor(other).containsKey(later));
        // Game.server's cache never saw the extra biome, so caches are kept per server rather than
        // shared.
        assertFalse(sentFor(Game.server).containsKey(extra));
    }

    private static Map<ResourceLocation, Set<String>> sentFor(MinecraftServer server) throws InterruptedException {
        // Emptying the map first lets waitFor spot the new reply. sendCache returns before the
        // cache arrives, so without this the old data would pass at once.
        BiomeNameFilter.blockNames = new HashMap<>();
        BiomeSearch.sendCache(Game.player, server.m_129783_());
        Game.waitFor(() -> !BiomeNameFilter.blockNames.isEmpty());
        return BiomeNameFilter.blockNames;
    }

    private static Biome withTemperature(Biome b, float temperature) {
        // Rebuilds the biome with the given temperature. Its other values are reused through the
        // getters, and 0 is passed for the four int arguments.
        return new Biome(b.m_47530_(), temperature, b.m_47548_(), b.m_47533_(), 0, 0, 0, 0, b.m_47518_(), b.m_47536_());
    }
}
