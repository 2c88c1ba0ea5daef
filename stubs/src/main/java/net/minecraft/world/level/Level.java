// Stand-in of Minecraft 1.19.2's level. Its biomes lie in square cells of 256 blocks, every registered biome within a few
// cells of spawn, for the game in stubs/.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public abstract class Level implements LevelHeightAccessor {
    public final boolean f_46443_;
    private final RegistryAccess registryAccess;
    private final DimensionType dimensionType;
    private final BlockPos spawn;
    public long gameTime;

    protected Level(boolean clientSide, RegistryAccess registryAccess, DimensionType dimensionType, BlockPos spawn) {
        this.f_46443_ = clientSide;
        this.registryAccess = registryAccess;
        this.dimensionType = dimensionType;
        this.spawn = spawn;
    }

    public RegistryAccess m_5962_() {
        return registryAccess;
    }

    public DimensionType m_6042_() {
        return dimensionType;
    }

    public BlockPos m_220360_() {
        return spawn;
    }

    public long m_46467_() {
        return gameTime;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        Registry<Biome> biomes = registryAccess.m_175515_(Registry.f_122885_);
        List<Biome> all = biomes.m_123024_().toList();
        // Minecraft reads biomes from chunk data; here the x cell plus twice the z cell picks the
        // index, so x 300, z -10 gives 1 - 2 = -1, the last biome.
        int cell = Math.floorDiv(pos.m_123341_(), 256) + 2 * Math.floorDiv(pos.m_123343_(), 256);
        return biomes.holder(biomes.m_7981_(all.get(Math.floorMod(cell, all.size()))));
    }
}
