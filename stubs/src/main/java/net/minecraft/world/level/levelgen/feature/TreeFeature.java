// Stand-in of Minecraft 1.19.2's tree feature: a trunk and a crown, unless the ground can't be replaced, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    @Override
    public boolean place(TreeConfiguration config, WorldGenLevel level, RandomSource random, BlockPos origin) {
        if (level.m_8055_(origin).m_204338_(BlockTags.f_144287_, state -> true))
            return false;
        int height = 4 + random.m_188503_(3);
        for (int y = 0; y < height; y++)
            level.m_7731_(origin.offset(0, y, 0), config.trunk().m_213972_(random, origin), 19);
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                level.m_7731_(origin.offset(dx, height, dz), config.foliage().m_213972_(random, origin), 19);
        return true;
    }
}
