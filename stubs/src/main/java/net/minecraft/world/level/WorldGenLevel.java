// Stand-in of Minecraft 1.19.2's world-generation level: the members a level gives to features that place blocks, for the game in stubs/.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.LevelTickAccess;

/**
 * Here every member sits on an interface that extends only LevelHeightAccessor, whereas
 * Minecraft's WorldGenLevel gets most of them through ServerLevelAccessor and its parents.
 */
public interface WorldGenLevel extends LevelHeightAccessor {
    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return m_6933_(pos, state, flags, 512);
    }

    boolean m_6933_(BlockPos pos, BlockState state, int flags, int maxUpdateDepth);

    boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int maxUpdateDepth);

    boolean m_7471_(BlockPos pos, boolean isMoving);

    BlockState m_8055_(BlockPos pos);

    FluidState m_6425_(BlockPos pos);

    boolean m_7433_(BlockPos pos, Predicate<BlockState> state);

    boolean m_142433_(BlockPos pos, Predicate<FluidState> state);

    BlockEntity m_7702_(BlockPos pos);

    ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean load);

    int m_6924_(Heightmap.Types type, int x, int z);

    Holder<Biome> m_203675_(int x, int y, int z);

    LevelTickAccess<Block> m_183326_();

    LevelTickAccess<Fluid> m_183324_();

    LevelLightEngine m_5518_();

    BiomeManager m_7062_();

    WorldBorder m_6857_();

    ChunkSource m_7726_();

    DimensionType m_6042_();

    LevelData m_6106_();

    RegistryAccess m_5962_();

    MinecraftServer m_7654_();

    ServerLevel m_6018_();

    DifficultyInstance m_6436_(BlockPos pos);

    RandomSource m_213780_();

    long m_7328_();

    long m_183596_();

    int m_5736_();

    int m_7445_();

    float m_7717_(Direction direction, boolean shade);

    boolean m_5776_();

    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate);

    <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate);

    List<? extends Player> m_6907_();

    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    void m_5898_(Player player, int type, BlockPos pos, int data);

    void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context);
}
