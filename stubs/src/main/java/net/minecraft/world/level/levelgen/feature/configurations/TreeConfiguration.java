// Stand-in of Minecraft 1.19.2's tree configuration, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record TreeConfiguration(BlockStateProvider trunk, BlockStateProvider foliage) implements FeatureConfiguration {
}
