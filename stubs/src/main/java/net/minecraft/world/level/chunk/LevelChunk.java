// Stand-in of Minecraft 1.19.2's level chunk: block states kept in its sections, made when first used, for the game in stubs/.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk extends ChunkAccess {
    private final Level level;
    private final LevelChunkSection[] sections = new LevelChunkSection[24];

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
    }

    @Override
    public LevelChunkSection m_183278_(int sectionIndex) {
        if (sections[sectionIndex] == null)
            sections[sectionIndex] = new LevelChunkSection(level.m_151568_(sectionIndex), level.m_5962_().m_175515_(Registry.f_122885_));
        return sections[sectionIndex];
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return m_183278_(level.m_151564_(pos.m_123342_())).m_62982_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15);
    }

    @Override
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) {
        // Only stores the state and returns the old one, ignoring moved; Minecraft's chunk also
        // updates heightmaps and block entities, and returns null when nothing changed.
        return m_183278_(level.m_151564_(pos.m_123342_())).m_62991_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15, state, false);
    }

    @Override
    public void m_142169_(BlockEntity blockEntity) {
    }

    @Override
    public void m_8113_(BlockPos pos) {
    }
}
