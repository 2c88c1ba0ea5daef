// Stand-in of Minecraft 1.19.2's chunk source, for the game in stubs/.
package net.minecraft.world.level.chunk;

public class ChunkSource {
}
