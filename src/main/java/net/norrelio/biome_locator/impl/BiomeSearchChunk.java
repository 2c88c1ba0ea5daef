/*
 * Acts as a chunk that holds no block data of its own. Writes go to the owning BlockCollector
 * through recordState, reads come from owner.m_8055_, and block-entity additions and m_8113_ calls
 * are ignored. Section lookups return a new ChunkSectionProxy over the same owner.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;

import org.jetbrains.annotations.Nullable;

public class BiomeSearchChunk extends LevelChunk {

    final BlockCollector owner;
    private final Level level;
    public BiomeSearchChunk(BlockCollector blockCollector, Level serverWorld, ChunkPos pos) {
        super(serverWorld, pos);
        this.owner = blockCollector;
        this.level = serverWorld;
    }

    @Override
    public void m_142169_(BlockEntity blockEntity) {
    }


    @Override
    public @Nullable BlockState m_6978_(BlockPos pos, BlockState state, boolean moved) {
        // Returns the state that was passed in rather than any earlier state at the position.
        this.owner.recordState(pos, state);
        return state;
    }


    @Override
    public BlockState m_8055_(BlockPos pos) {
        return this.owner.m_8055_(pos);
    }

    @Override
    public LevelChunkSection m_183278_(int pY) {
        // Each call builds a new proxy from the owner, the level's value for pY and a registry
        // taken from the level's registry access. Nothing is cached between calls.
        return new ChunkSectionProxy(this.owner, this.level.m_151568_(pY), this.level.m_5962_().m_175515_(Registry.f_122885_));
    }


    @Override
    public void m_8113_(BlockPos pos) {
    }


}
