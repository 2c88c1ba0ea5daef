// Stand-in of Minecraft 1.19.2's chunk section: 16x16x16 block states, air where none was set, for the game in stubs/.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];

    public LevelChunkSection(int sectionY, Registry<Biome> biomes) {
    }

    public BlockState m_62991_(int x, int y, int z, BlockState state, boolean lock) {
        BlockState old = m_62982_(x, y, z);
        states[(y << 8) | (z << 4) | x] = state;
        return old;
    }

    public BlockState m_62982_(int x, int y, int z) {
        BlockState state = states[(y << 8) | (z << 4) | x];
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }
}
