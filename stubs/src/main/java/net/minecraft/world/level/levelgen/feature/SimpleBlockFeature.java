// Stand-in of Minecraft 1.19.2's simple block feature: one block from its provider, on dirt, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    @Override
    public boolean place(SimpleBlockConfiguration config, WorldGenLevel level, RandomSource random, BlockPos origin) {
        if (!level.m_8055_(origin.offset(0, -1, 0)).m_204336_(BlockTags.DIRT))
            return false;
        return level.m_7731_(origin, config.toPlace().m_213972_(random, origin), 2);
    }
}
