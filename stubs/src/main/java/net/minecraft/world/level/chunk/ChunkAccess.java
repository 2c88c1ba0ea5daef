// Stand-in of Minecraft 1.19.2's chunk, for the game in stubs/.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess {
    public abstract BlockState m_8055_(BlockPos pos);

    public abstract BlockState m_6978_(BlockPos pos, BlockState state, boolean moved);

    /**
     * Abstract here; Minecraft's chunk reads the section from its section array.
     */
    public abstract LevelChunkSection m_183278_(int sectionIndex);

    public abstract void m_142169_(BlockEntity blockEntity);

    public abstract void m_8113_(BlockPos pos);
}
