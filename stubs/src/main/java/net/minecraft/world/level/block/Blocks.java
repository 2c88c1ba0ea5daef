// Stand-in of Minecraft 1.19.2's blocks: the ones the mod names and the ones the stand-in content uses, for the game in stubs/.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block STONE = register("stone");
    public static final Block GRASS_BLOCK = register("grass_block");
    public static final Block DIRT = register("dirt");
    public static final Block SAND = register("sand");
    public static final Block GRASS = register("grass");
    public static final Block DANDELION = register("dandelion");
    public static final Block POPPY = register("poppy");
    public static final Block CACTUS = register("cactus");
    public static final Block DEAD_BUSH = register("dead_bush");
    public static final Block OAK_LOG = register("oak_log");
    public static final Block OAK_LEAVES = register("oak_leaves");
    public static final Block JUNGLE_LOG = register("jungle_log");
    public static final Block JUNGLE_LEAVES = register("jungle_leaves");
    public static final Block COAL_ORE = register("coal_ore");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block TUBE_CORAL_BLOCK = register("tube_coral_block");
    public static final Block BRAIN_CORAL_BLOCK = register("brain_coral_block");
    public static final Block f_50571_ = register("bamboo");
    public static final Block f_50599_ = register("bamboo_sapling");
    public static final Block f_50137_ = register("basalt");
    public static final Block f_50568_ = register("blue_ice");
    public static final Block f_50490_ = register("chorus_plant");
    public static final Block f_50259_ = register("end_stone");
    public static final Block f_50080_ = register("obsidian");
    public static final Block f_50125_ = register("snow");
    public static final Block f_50126_ = register("ice");
    public static final Block f_50141_ = register("glowstone");
    public static final Block f_50354_ = register("packed_ice");
    public static final Block f_50575_ = register("kelp");
    public static final Block f_50576_ = register("kelp_plant");
    public static final Block f_50037_ = register("seagrass");
    public static final Block f_50038_ = register("tall_seagrass");
    public static final Block f_50567_ = register("sea_pickle");
    public static final Block f_50191_ = register("vine");
    public static final Block f_50702_ = register("weeping_vines");
    public static final Block f_50451_ = register("weeping_vines_plant");

    /**
     * Every entry here is a plain Block with no properties or behaviour, and only some of the
     * game's blocks are registered; Minecraft builds each block with its own settings, often as a
     * subclass such as LeavesBlock.
     */
    private static Block register(String path) {
        return Registry.f_122824_.register(new ResourceLocation(path), new Block());
    }
}
