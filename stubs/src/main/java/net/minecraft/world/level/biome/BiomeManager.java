// Stand-in of Minecraft 1.19.2's biome manager, for the game in stubs/.
package net.minecraft.world.level.biome;

public class BiomeManager {
}
