// Stand-in of Minecraft 1.19.2's ore configuration, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;

public record OreConfiguration(BlockState state, int size) implements FeatureConfiguration {
}
