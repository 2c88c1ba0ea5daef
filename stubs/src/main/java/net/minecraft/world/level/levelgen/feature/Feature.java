// Stand-in of Minecraft 1.19.2's feature; one that places nothing here unless a subclass says how, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public boolean place(FC config, WorldGenLevel level, RandomSource random, BlockPos origin) {
        return false;
    }
}
