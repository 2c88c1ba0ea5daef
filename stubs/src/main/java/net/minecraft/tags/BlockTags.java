// Stand-in of Minecraft 1.19.2's block tags and their members, for the game in stubs/.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_13051_ = bind("coral_blocks", Blocks.TUBE_CORAL_BLOCK, Blocks.BRAIN_CORAL_BLOCK);
    public static final TagKey<Block> f_13069_ = bind("wither_immune", Blocks.f_50080_);
    public static final TagKey<Block> f_13070_ = bind("dragon_immune", Blocks.f_50080_, Blocks.f_50259_);
    public static final TagKey<Block> f_144287_ = bind("features_cannot_replace", Blocks.f_50080_);
    public static final TagKey<Block> f_144289_ = bind("lava_pool_stone_cannot_replace", Blocks.OAK_LEAVES, Blocks.JUNGLE_LEAVES, Blocks.OAK_LOG, Blocks.JUNGLE_LOG);
    public static final TagKey<Block> DIRT = bind("dirt", Blocks.DIRT, Blocks.GRASS_BLOCK);
    public static final TagKey<Block> SAND = bind("sand", Blocks.SAND);
    public static final TagKey<Block> STONE_ORE_REPLACEABLES = bind("stone_ore_replaceables", Blocks.STONE);

    /**
     * Unlike Minecraft, whose tag members come from data packs, each tag is bound here at class
     * load to the blocks listed.
     */
    private static TagKey<Block> bind(String path, Block... members) {
        TagKey<Block> tag = TagKey.m_203882_(Registry.BLOCK_REGISTRY, new ResourceLocation(path));
        Registry.f_122824_.bindTag(tag, List.of(members));
        return tag;
    }
}
