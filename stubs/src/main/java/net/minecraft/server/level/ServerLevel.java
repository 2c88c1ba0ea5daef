// Stand-in of Minecraft 1.19.2's server level, with a real nearest-biome search, for the game in stubs/.
package net.minecraft.server.level;

import com.mojang.datafixers.util.Pair;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.ticks.LevelTickAccess;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    /**
     * Not in Minecraft's ServerLevel: the finally block raises it once per biome search, even one
     * that throws.
     */
    public final AtomicInteger finishedSearches = new AtomicInteger();

    public ServerLevel(MinecraftServer server, ChunkGenerator generator, DimensionType dimensionType) {
        super(false, server.m_206579_(), dimensionType, new BlockPos(8, 64, 8));
        this.server = server;
        this.chunkSource = new ServerChunkCache(generator);
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public Holder<Biome> m_203675_(int quartX, int quartY, int quartZ) {
        return m_204166_(new BlockPos(quartX << 2, quartY << 2, quartZ << 2));
    }

    /**
     * Each call gives a new empty tick access, where Minecraft's server level returns its shared
     * block ticks.
     */
    public LevelTickAccess<Block> m_183326_() {
        return new LevelTickAccess<>() {
        };
    }

    public LevelTickAccess<Fluid> m_183324_() {
        return new LevelTickAccess<>() {
        };
    }

    /**
     * Like the other getters below it, this builds a fresh object on every call, where Minecraft's
     * level returns its own single instance.
     */
    public LevelLightEngine m_5518_() {
        return new LevelLightEngine();
    }

    public BiomeManager m_7062_() {
        return new BiomeManager();
    }

    public WorldBorder m_6857_() {
        return new WorldBorder();
    }

    public LevelData m_6106_() {
        return new LevelData() {
        };
    }

    // Searches square rings around the origin, every horizontalStep blocks out to the radius, and answers the nearest match
    // of the first ring that has one; biomes here do not change with height, so the vertical step is not needed.
    public Pair<BlockPos, Holder<Biome>> m_215069_(Predicate<Holder<Biome>> filter, BlockPos origin, int radius, int horizontalStep, int verticalStep) {
        try {
            return nearestBiome(filter, origin, radius, horizontalStep);
        } finally {
            finishedSearches.incrementAndGet();
        }
    }

    private Pair<BlockPos, Holder<Biome>> nearestBiome(Predicate<Holder<Biome>> filter, BlockPos origin, int radius, int horizontalStep) {
        for (int ring = 0; ring <= radius; ring += horizontalStep) {
            Pair<BlockPos, Holder<Biome>> nearest = null;
            for (int dx = -ring; dx <= ring; dx += horizontalStep) {
                int dzStep = Math.abs(dx) == ring ? horizontalStep : 2 * ring;
                for (int dz = -ring; dz <= ring; dz += dzStep) {
                    BlockPos pos = origin.offset(dx, 0, dz);
                    Holder<Biome> biome = m_204166_(pos);
                    if (filter.test(biome) && (nearest == null || pos.m_203202_(origin.m_123341_(), pos.m_123342_(), origin.m_123343_()) < nearest.getFirst().m_203202_(origin.m_123341_(), pos.m_123342_(), origin.m_123343_())))
                        nearest = Pair.of(pos, biome);
                }
            }
            if (nearest != null)
                return nearest;
        }
        return null;
    }
}
