/*
 * Builds per-biome sets of block ids and mob names, reused for the same server, and sends them to
 * a player. sendCache queues work on a single-thread executor that calls populateCache, which
 * walks every biome, gathering mobs from spawn settings and blocks through findBlockIds.
 * findBlockIds combines three sources for each placed feature: blocks recorded by placing it into
 * a BlockCollector (cached per feature), fixed blocks mapped from known feature classes, and block
 * states read by reflection from its configuration. findBlockIds sets fakeWorld, which
 * collectFeatureBlocks then uses.
 */
package net.norrelio.biome_locator.impl;

import com.mojang.datafixers.util.Either;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import net.norrelio.biome_locator.mixin.NoiseChunkGeneratorAccessor;
import net.norrelio.biome_locator.mixin.WeightedStateProviderAccessor;
import net.norrelio.norrelio_lib.api.base.util.FakeServerWorld;
import net.norrelio.norrelio_lib.api.base.util.TagUtils;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.feature.BambooFeature;
import net.minecraft.world.level.levelgen.feature.BasaltPillarFeature;
import net.minecraft.world.level.levelgen.feature.BlueIceFeature;
import net.minecraft.world.level.levelgen.feature.ChorusPlantFeature;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.CoralFeature;
import net.minecraft.world.level.levelgen.feature.EndIslandFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.GlowstoneFeature;
import net.minecraft.world.level.levelgen.feature.IceSpikeFeature;
import net.minecraft.world.level.levelgen.feature.KelpFeature;
import net.minecraft.world.level.levelgen.feature.SeaPickleFeature;
import net.minecraft.world.level.levelgen.feature.SeagrassFeature;
import net.minecraft.world.level.levelgen.feature.SnowAndFreezeFeature;
import net.minecraft.world.level.levelgen.feature.SpikeFeature;
import net.minecraft.world.level.levelgen.feature.VinesFeature;
import net.minecraft.world.level.levelgen.feature.WeepingVinesFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeSearch {

    /**
     * Shared by collectProviderStates for sampling. Feature placement uses fresh sources instead.
     */
    public static final RandomSource random = RandomSource.m_216327_();

    /**
     * Keyed by placed-feature id and shared by all biomes of one server. A plain HashMap with no
     * locking; calls through sendCache reach it only from the single worker thread.
     */
    private static final Map<ResourceLocation, Set<Block>> blockCache = new HashMap<>();

    /**
     * One thread, so requests are handled one after another and blockCache and populateCache never
     * run concurrently.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Later requests from the same server reuse it, even when they pass a different level; a
     * request from another server, such as another world opened in the same game, rebuilds it.
     */
    private static volatile BiomeCacheData cache = null;
    private static MinecraftServer cacheServer = null;

    private static FakeServerWorld fakeWorld = null;


    /**
     * On a cache hit, a feature shared by many biomes is placed only once. Callers receive the
     * cached set itself.
     */
    private static Set<Block> collectFeatureBlocks(Holder<PlacedFeature> holder, ServerLevel world, Block defaultBlock) {
        ResourceLocation key = featureKey(holder, world);

        if (blockCache.containsKey(key))
            return blockCache.get(key);

        ConfiguredFeature<?, ?> feature = resolvePlacedFeature(holder, world).f_191775_().m_203334_();
        BlockCollector collector = new BlockCollector(world.m_7654_(), fakeWorld, defaultBlock);

        // Place the feature into a collecting world to record which blocks it produces
        feature.m_224953_(collector, world.m_7726_().m_8481_(), RandomSource.m_216327_(), new BlockPos(0, 32, 0));
        // The first pass places with the generator's default block. The second pass uses a null
        // default block, and the union of both is cached.
        Set<Block> blocks = collector.getBlocks();
        if (defaultBlock != null) {
            BlockCollector collector2 = new BlockCollector(world.m_7654_(), fakeWorld, null);
            feature.m_224953_(collector2, world.m_7726_().m_8481_(), RandomSource.m_216327_(), new BlockPos(0, 32, 0));
            blocks.addAll(collector2.getBlocks());
        }
        blockCache.put(key, blocks);
        return blockCache.get(key);
    }

    private static Set<String> collectProviderStates(BlockStateProvider provider) {
        Set<String> set = new HashSet<>();

        // A weighted provider lists all its states directly, so nothing is sampled.
        if (provider instanceof WeightedStateProvider weightedStateProvider) {
            SimpleWeightedRandomList<BlockState> list = ((WeightedStateProviderAccessor) weightedStateProvider).getWeightedStates();
            list.m_146338_().forEach(s -> set.add(s.m_146310_().m_60734_().m_7705_()));
        } else {
            // Sample the provider at random positions to gather its possible states
            for (int i = 0; i < 100; i++)
                set.add(provider.m_213972_(random, new BlockPos(random.m_188503_(10000), random.m_188503_(10000), random.m_188503_(10000))).m_60734_().m_7705_());
        }
        return set;
    }

    /**
     * One string per distinct spawn entry id across every mob category. An entity listed in
     * several categories appears once.
     */
    public static Set<String> collectMobIds(Biome biome) {
        Set<String> set = new HashSet<>();
        MobSpawnSettings settings = biome.m_47518_();
        for (MobCategory category : MobCategory.values()) {
            List<MobSpawnSettings.SpawnerData> data = settings.m_151798_(category).m_146338_();
            for (MobSpawnSettings.SpawnerData d : data) {
                set.add(formatName(Messages.decode2(33), Registry.f_122826_.m_7981_(d.f_48404_)));
            }

        }
        return set;

    }


    /**
     * Resolves the id used as the blockCache key. A referenced holder gives its key's location,
     * and a direct one is looked up in the level's placed-feature registry.
     */
    private static ResourceLocation featureKey(Holder<PlacedFeature> placedFeature, ServerLevel world) {
        Either<ResourceKey<PlacedFeature>, PlacedFeature> either = placedFeature.m_203439_();
        if (either.left().isPresent()) {
            ResourceKey<PlacedFeature> key = either.left().get();
            return key.m_135782_();
        } else if (either.right().isPresent()) {
            return world.m_5962_().m_175515_(Registry.f_194567_).m_7981_(either.right().get());
        } else {
            throw new AssertionError(Messages.decode2(34));
        }
    }

    /**
     * Builds only while cache is null or was built for another server. Both maps are keyed by the
     * same biome id, and cache is assigned only after both are filled.
     */
    private static void populateCache(ServerLevel world) {
        if (cache == null || cacheServer != world.m_7654_()) {
            // Cleared first so that feature sets from a previous server are not reused.
            blockCache.clear();

            Map<ResourceLocation, Set<String>> mobs = new HashMap<>();
            Map<ResourceLocation, Set<String>> blocks = new HashMap<>();


            // getBiomeId is called separately for each map, and both calls return the id the two
            // maps share.
            for (Biome biome : BiomeUtil.getAllBiomes(world)) {
                Set<String> mobNames = collectMobIds(biome);
                mobs.put(BiomeUtil.getBiomeId(biome, world), mobNames);

                Set<String> blockNames = findBlockIds(biome, world);
                blocks.put(BiomeUtil.getBiomeId(biome, world), blockNames);

            }

            cache = new BiomeCacheData(mobs, blocks);
            cacheServer = world.m_7654_();


        }
    }

    /**
     * Maps feature classes to blocks they place that configuration reflection cannot see. The
     * checks are independent ifs, so a feature matching several classes gets all their blocks.
     */
    private static Set<String> collectFeatureBlockIds(Biome biome, Feature<?> feature) {
        Set<Block> set = new HashSet<>();


        if (feature instanceof BambooFeature) {
            set.add(Blocks.f_50571_);
            set.add(Blocks.f_50599_);
        }

        if (feature instanceof BasaltPillarFeature) {
            set.add(Blocks.f_50137_);
        }

        if (feature instanceof BlueIceFeature) {
            set.add(Blocks.f_50568_);
        }

        if (feature instanceof ChorusPlantFeature) {
            set.add(Blocks.f_50490_);
        }

        if (feature instanceof CoralFeature) {
            // Coral contributes every block in the BlockTags.f_13051_ tag, not a fixed list.
            set.addAll(TagUtils.getKeyValuesAsList(Registry.f_122824_, BlockTags.f_13051_));
        }

        if (feature instanceof EndIslandFeature) {
            set.add(Blocks.f_50259_);
        }

        if (feature instanceof SpikeFeature) {
            set.add(Blocks.f_50080_);
        }

        if (feature instanceof SnowAndFreezeFeature) {
            // Gated on biome.m_47554_(): 0.0 adds both blocks, 0.8 adds neither, and exactly 0.15
            // still adds them.
            if (biome.m_47554_() <= 0.15) {
                set.add(Blocks.f_50126_);
                set.add(Blocks.f_50125_);
            }
        }

        if (feature instanceof GlowstoneFeature) {
            set.add(Blocks.f_50141_);
        }

        if (feature instanceof IceSpikeFeature) {
            set.add(Blocks.f_50354_);
        }

        if (feature instanceof KelpFeature) {
            set.add(Blocks.f_50575_);
            set.add(Blocks.f_50576_);
        }

        if (feature instanceof SeagrassFeature) {
            set.add(Blocks.f_50037_);
            set.add(Blocks.f_50038_);
        }

        if (feature instanceof SeaPickleFeature) {
            set.add(Blocks.f_50567_);
        }

        if (feature instanceof VinesFeature) {
            set.add(Blocks.f_50191_);
        }

        if (feature instanceof WeepingVinesFeature) {
            set.add(Blocks.f_50702_);
            set.add(Blocks.f_50451_);
        }

        return set.stream().map(Block::m_7705_).collect(Collectors.toSet());

    }

    /**
     * Returns at once. Building the cache and sending the packet both happen on the executor
     * thread, so the first request from a server waits for a full rebuild.
     */
    public static void sendCache(ServerPlayer player, ServerLevel world) {
        executor.execute(() -> {
            populateCache(world);
            // Argument order matches the packet constructor: blocks first, then mobs.
            BiomeDataPacket packet = new BiomeDataPacket(cache.blocks, cache.mobs);
            player.f_8906_.m_9829_(packet);
        });
    }


    /**
     * Gathers declared fields of every class from the runtime type up to, but excluding, Object.
     * Private and static fields are included, and subclass fields come first.
     */
    private static <T> List<Field> getAllFields(T conf) {
        List<Field> list = new ArrayList<>();
        Class<?> clazz = conf.getClass();
        while (clazz != Object.class) {
            list.addAll(Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        return list;
    }

    /**
     * The counterpart of featureKey: a key is looked up in the level's registry, and a direct
     * holder is returned as it is.
     */
    private static PlacedFeature resolvePlacedFeature(Holder<PlacedFeature> placedFeature, Level world) {
        Either<ResourceKey<PlacedFeature>, PlacedFeature> either = placedFeature.m_203439_();
        if (either.left().isPresent()) {
            ResourceKey<PlacedFeature> key = either.left().get();
            return world.m_5962_().m_175515_(Registry.f_194567_).m_6246_(key);
        } else if (either.right().isPresent()) {
            return either.right().get();
        } else {
            throw new AssertionError(Messages.decode2(35));
        }
    }

    public static Set<String> findBlockIds(Biome biome, ServerLevel world) {
        // Replaced on every call, so collectFeatureBlocks works with the fake world made for the
        // current biome's server.
        fakeWorld = FakeServerWorld.create(world.m_7654_());

        Set<String> set = new HashSet<>();
        Set<Block> blocks = new HashSet<>();
        // A default block is known only for NoiseBasedChunkGenerator. With any other generator it
        // stays null, and collectFeatureBlocks does a single pass.
        Block defaultB = world.m_7726_().m_8481_() instanceof NoiseBasedChunkGenerator generator
                ? ((NoiseChunkGeneratorAccessor) (Object) generator).getDefaultBlock().m_60734_() : null;

        // Iterates every placed feature of every step list in the biome's generation settings.
        for (HolderSet<PlacedFeature> list : biome.m_47536_().m_47818_()) {
            for (Holder<PlacedFeature> placedFeature : list) {
                ConfiguredFeature<?, ?> configuredFeature = resolvePlacedFeature(placedFeature, world).f_191775_().m_203334_();
                blocks.addAll(collectFeatureBlocks(placedFeature, world, defaultB));

                FeatureConfiguration conf = configuredFeature.f_65378_();

              set.addAll(collectFeatureBlockIds(biome, configuredFeature.f_65377_()));
                if (conf != null) {
                    // Read block states and providers out of the feature configuration by reflection
                    for (Field field : getAllFields(conf)) {
                        try {
                            // The test passes when BlockStateProvider can be assigned to the
                            // field's declared type. Only IllegalAccessException is caught; on it,
                            // the field is skipped and the loop goes on.
                            if (field.getType().isAssignableFrom(BlockStateProvider.class)) {
                                field.setAccessible(true);
                                set.addAll(collectProviderStates((BlockStateProvider) field.get(conf)));
                            } else if (field.getType().isAssignableFrom(BlockState.class)) {
                                field.setAccessible(true);
                                set.add(((BlockState) field.get(conf)).m_60734_().m_7705_());
                            }


                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


        }
        // Feature-placement blocks are converted to strings and merged last, after the class-based
        // and reflection-based ids.
        set.addAll(blocks.stream().map(Block::m_7705_).collect(Collectors.toSet()));
        return set;
    }



    private static String formatName(String type, ResourceLocation id) {
        return Util.m_137492_(type, id);
    }


}
