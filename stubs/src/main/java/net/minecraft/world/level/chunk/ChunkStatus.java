// Stand-in of Minecraft 1.19.2's chunk status, for the game in stubs/.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    public static final ChunkStatus f_62326_ = new ChunkStatus();
}
