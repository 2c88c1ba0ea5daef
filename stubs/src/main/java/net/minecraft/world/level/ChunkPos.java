// Stand-in of Minecraft 1.19.2's chunk position, for the game in stubs/.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
}
