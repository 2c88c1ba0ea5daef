/*
 * A chunk section that forwards block reads and writes to a BlockCollector. Writes are recorded by
 * position, and reads come from the collector.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunkSection;

/**
 * Chunk section that forwards block reads and writes to a {@link BlockCollector}.
 */
public class ChunkSectionProxy extends LevelChunkSection {

    private final BlockCollector blockCollector;

    @Override
    public BlockState m_62991_(int x, int y, int z, BlockState state, boolean lock) {
        // Returns the state passed in rather than the previous one, so callers see the new state
        // as the replaced one.
        blockCollector.recordState(new BlockPos(x, y, z), state);
        return state;
    }

    @Override
    public BlockState m_62982_(int x, int y, int z) {
        return blockCollector.m_8055_(new BlockPos(x, y, z));
    }

    /**
     * The collector must be non-null, because both overrides dereference it.
     */
    public ChunkSectionProxy(BlockCollector collector, int yOffset, Registry<Biome> biomeRegistry) {
        super(yOffset, biomeRegistry);
        this.blockCollector = collector;
    }
}
