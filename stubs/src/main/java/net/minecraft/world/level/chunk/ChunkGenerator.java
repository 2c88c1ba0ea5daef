// Stand-in of Minecraft 1.19.2's chunk generator, for the game in stubs/.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
