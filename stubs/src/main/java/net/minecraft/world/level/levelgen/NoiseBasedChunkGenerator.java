// Stand-in of Minecraft 1.19.2's noise chunk generator, holding the default block of its terrain, for the game in stubs/.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final BlockState f_64316_;

    public NoiseBasedChunkGenerator(BlockState defaultBlock) {
        this.f_64316_ = defaultBlock;
    }
}
