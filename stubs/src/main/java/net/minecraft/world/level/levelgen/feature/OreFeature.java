// Stand-in of Minecraft 1.19.2's ore feature: replaces stone with ore through the chunk sections, as ore generation does,
// for the game in stubs/.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    @Override
    public boolean place(OreConfiguration config, WorldGenLevel level, RandomSource random, BlockPos origin) {
        boolean placed = false;
        for (int i = 0; i < config.size(); i++) {
            // Picks size random spots in an 8-block cube; Minecraft's ore feature fills a blob
            // along a random line and tests each target's rule.
            BlockPos pos = origin.offset(random.m_188503_(8), random.m_188503_(8), random.m_188503_(8));
            LevelChunkSection section = level.m_6522_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, ChunkStatus.f_62326_, true).m_183278_(level.m_151564_(pos.m_123342_()));
            int x = pos.m_123341_() & 15, y = pos.m_123342_() & 15, z = pos.m_123343_() & 15;
            if (section.m_62982_(x, y, z).m_204336_(BlockTags.STONE_ORE_REPLACEABLES)) {
                section.m_62991_(x, y, z, config.state(), false);
                placed = true;
            }
        }
        return placed;
    }
}
