// The stand-in game's vanilla-like content (stubs/): six biomes with their climate, colours, spawns and placed features,
// two advancements and a few chest loot tables. The examples and tests play in this world.
package net.minecraft.data;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.BambooFeature;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.CoralFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.SeaPickleFeature;
import net.minecraft.world.level.levelgen.feature.SeagrassFeature;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.SnowAndFreezeFeature;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.VinesFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BuiltinContent {
    public static final List<String> LOOT_TABLES = List.of("chests/simple_dungeon", "chests/desert_pyramid", "chests/jungle_temple", "chests/village/village_plains_house");

    public static RegistryAccess registries() {
        RegistryAccess access = new RegistryAccess();
        Registry<PlacedFeature> features = access.add(new Registry<>(Registry.f_194567_));
        Holder<PlacedFeature> coal = place(features, "ore_coal", new OreFeature(), new OreConfiguration(Blocks.COAL_ORE.m_49966_(), 8));
        Holder<PlacedFeature> iron = place(features, "ore_iron", new OreFeature(), new OreConfiguration(Blocks.IRON_ORE.m_49966_(), 4));
        Holder<PlacedFeature> grass = place(features, "patch_grass", new SimpleBlockFeature(), new SimpleBlockConfiguration(simple(Blocks.GRASS)));
        Holder<PlacedFeature> flowers = place(features, "flower_default", new SimpleBlockFeature(), new SimpleBlockConfiguration(new WeightedStateProvider(
                new SimpleWeightedRandomList<>(List.of(new SimpleWeightedRandomList.Wrapper<>(Blocks.DANDELION.m_49966_(), 2), new SimpleWeightedRandomList.Wrapper<>(Blocks.POPPY.m_49966_(), 1))))));
        Holder<PlacedFeature> cactus = place(features, "patch_cactus", new SimpleBlockFeature(), new SimpleBlockConfiguration(simple(Blocks.CACTUS)));
        Holder<PlacedFeature> deadBush = place(features, "patch_dead_bush", new SimpleBlockFeature(), new SimpleBlockConfiguration(simple(Blocks.DEAD_BUSH)));
        Holder<PlacedFeature> oaks = place(features, "trees_forest", new TreeFeature(), new TreeConfiguration(simple(Blocks.OAK_LOG), simple(Blocks.OAK_LEAVES)));
        Holder<PlacedFeature> jungleTrees = place(features, "trees_jungle", new TreeFeature(), new TreeConfiguration(simple(Blocks.JUNGLE_LOG), simple(Blocks.JUNGLE_LEAVES)));
        Holder<PlacedFeature> bamboo = place(features, "bamboo", new BambooFeature(), NoneFeatureConfiguration.INSTANCE);
        Holder<PlacedFeature> vines = place(features, "vines", new VinesFeature(), NoneFeatureConfiguration.INSTANCE);
        Holder<PlacedFeature> freeze = place(features, "freeze_top_layer", new SnowAndFreezeFeature(), NoneFeatureConfiguration.INSTANCE);
        Holder<PlacedFeature> coral = place(features, "warm_ocean_vegetation", new CoralFeature(), NoneFeatureConfiguration.INSTANCE);
        Holder<PlacedFeature> seagrass = place(features, "seagrass_warm", new SeagrassFeature(), NoneFeatureConfiguration.INSTANCE);
        Holder<PlacedFeature> pickles = place(features, "sea_pickle", new SeaPickleFeature(), NoneFeatureConfiguration.INSTANCE);

        Registry<Biome> biomes = access.add(new Registry<>(Registry.f_122885_));
        // Spawn lists are short subsets of vanilla's; plains, for one, has no pigs, chickens or
        // creepers here.
        biomes.register(new ResourceLocation("plains"), new Biome(Biome.Precipitation.RAIN, 0.8f, 0.4f, false, 7907327, 12638463, 4159204, 7842607,
                spawns(Map.of(MobCategory.CREATURE, List.of(EntityType.SHEEP, EntityType.COW), MobCategory.MONSTER, List.of(EntityType.ZOMBIE, EntityType.SKELETON))),
                features(List.of(coal), List.of(grass, flowers))));
        biomes.register(new ResourceLocation("desert"), new Biome(Biome.Precipitation.NONE, 2.0f, 0.0f, false, 7254527, 12638463, 4159204, 11458355,
                spawns(Map.of(MobCategory.CREATURE, List.of(EntityType.RABBIT), MobCategory.MONSTER, List.of(EntityType.HUSK, EntityType.ZOMBIE))),
                features(List.of(coal), List.of(cactus, deadBush))));
        biomes.register(new ResourceLocation("forest"), new Biome(Biome.Precipitation.RAIN, 0.7f, 0.8f, false, 7972607, 12638463, 4159204, 5877296,
                spawns(Map.of(MobCategory.CREATURE, List.of(EntityType.WOLF, EntityType.SHEEP), MobCategory.MONSTER, List.of(EntityType.ZOMBIE))),
                features(List.of(coal, iron), List.of(oaks, new Holder.Direct<>(flowers.m_203334_())))));
        biomes.register(new ResourceLocation("jungle"), new Biome(Biome.Precipitation.RAIN, 0.95f, 0.9f, true, 7842047, 12638463, 4159204, 3193611,
                spawns(Map.of(MobCategory.CREATURE, List.of(EntityType.PARROT, EntityType.OCELOT), MobCategory.MONSTER, List.of(EntityType.ZOMBIE), MobCategory.AMBIENT, List.of(EntityType.BAT))),
                features(List.of(coal), List.of(bamboo, jungleTrees, vines))));
        biomes.register(new ResourceLocation("snowy_plains"), new Biome(Biome.Precipitation.SNOW, 0.0f, 0.5f, false, 8364543, 12638463, 4159204, 6396257,
                spawns(Map.of(MobCategory.CREATURE, List.of(EntityType.RABBIT, EntityType.POLAR_BEAR), MobCategory.MONSTER, List.of(EntityType.STRAY, EntityType.ZOMBIE))),
                features(List.of(coal), List.of(freeze))));
        // Warm ocean gets an empty ore step and no monster spawns, while vanilla's warm ocean has
        // ores and drowned.
        biomes.register(new ResourceLocation("warm_ocean"), new Biome(Biome.Precipitation.RAIN, 0.5f, 0.5f, false, 8103167, 12638463, 4445678, 7842607,
                spawns(Map.of(MobCategory.WATER_CREATURE, List.of(EntityType.DOLPHIN, EntityType.TROPICAL_FISH), MobCategory.WATER_AMBIENT, List.of(EntityType.TROPICAL_FISH))),
                features(List.of(), List.of(coral, seagrass, pickles))));
        return access;
    }

    /**
     * The mine_stone entry has only a title, without the description, icon and frame vanilla gives
     * it.
     */
    public static Map<ResourceLocation, Advancement> advancements() {
        return Map.of(new ResourceLocation("story/mine_stone"), new Advancement(new ResourceLocation("story/mine_stone"), new DisplayInfo(Component.m_237115_("advancements.story.mine_stone.title"))),
                new ResourceLocation("recipes/root"), new Advancement(new ResourceLocation("recipes/root"), null));
    }

    private static SimpleStateProvider simple(Block block) {
        return new SimpleStateProvider(block.m_49966_());
    }

    private static <FC extends FeatureConfiguration> Holder<PlacedFeature> place(Registry<PlacedFeature> registry, String path, Feature<FC> feature, FC config) {
        ResourceLocation id = new ResourceLocation(path);
        registry.register(id, new PlacedFeature(new Holder.Direct<ConfiguredFeature<?, ?>>(new ConfiguredFeature<>(feature, config))));
        return registry.holder(id);
    }

    private static MobSpawnSettings spawns(Map<MobCategory, List<EntityType<?>>> spawns) {
        return new MobSpawnSettings(spawns.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                e -> new WeightedRandomList<>(e.getValue().stream().map(MobSpawnSettings.SpawnerData::new).toList()))));
    }

    @SafeVarargs
    private static BiomeGenerationSettings features(List<Holder<PlacedFeature>>... steps) {
        // Each argument list becomes one step by its position, so ores fall in step 0 and
        // vegetation in step 1, where vanilla indexes features by its generation-step order, with
        // ores and vegetal decoration much later.
        return new BiomeGenerationSettings(List.of(steps).stream().map(HolderSet::new).toList());
    }
}
