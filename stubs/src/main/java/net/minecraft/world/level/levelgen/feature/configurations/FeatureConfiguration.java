// Stand-in of Minecraft 1.19.2's feature configuration, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
