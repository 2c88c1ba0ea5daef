// Stand-in of Minecraft 1.19.2's KelpFeature (its blocks are known by its class), for the game in stubs/.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class KelpFeature extends Feature<NoneFeatureConfiguration> {
}
