/*
 * Stands in for a world-generation level so that placement code can run against memory instead of
 * a real world. Block writes go into a position-to-state map and also add their Block to a set
 * that getBlocks exposes. Reads return the recorded state, or a default state built in the
 * constructor. Chunk requests return BiomeSearchChunk objects, which send their writes back
 * through recordState. Biome, lighting, ticks, border, dimension, chunk source and level data come
 * from the FakeServerWorld delegate. Entities, players, sounds, particles and game events are
 * empty or dropped.
 */
package net.norrelio.biome_locator.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.norrelio.norrelio_lib.api.base.util.FakeServerWorld;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.LevelTickAccess;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class BlockCollector implements WorldGenLevel {

    /**
     * Backs every lookup this class does not answer itself, and is handed to each BiomeSearchChunk
     * as its level.
     */
    private final FakeServerWorld delegate;
    /**
     * Collects the Block of every state written, with duplicates collapsing. Removing a position
     * later does not take its block out of this set.
     */
    private final Set<Block> blocks;
    /**
     * Returned for any position with no recorded state, so an untouched world reads as if filled
     * with this one state.
     */
    private final BlockState defaultState;
    private final DifficultyInstance difficulty;
    /**
     * Read only by m_6425_. A position with no entry reports the default state of Fluids.f_76191_.
     */
    private final Map<BlockPos, FluidState> fluidStates;
    /**
     * Holds the single source of block data for this collector and for every BiomeSearchChunk it
     * creates.
     */
    private final Map<BlockPos, BlockState> blockStates;
    private final MinecraftServer server;
    /**
     * Created once per collector and returned on every m_213780_ call, so all callers draw from
     * the same sequence.
     */
    private final RandomSource random = RandomSource.m_216327_();

    @Override
    public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity entity, int i) {
        // Forgets the recorded state, so the position reads as defaultState again. The flag,
        // entity and count arguments are ignored, and success is always reported.
        this.blockStates.remove(pos);
        return true;
    }

    @Override
    public Holder<Biome> m_203675_(int i, int j, int k) {
        return this.delegate.m_203675_(i, j, k);
    }

    @Override
    public LevelTickAccess<Block> m_183326_() {
        // The delegate's tick access is cast unchecked to the block-typed view, which the
        // class-level warning suppression covers.
        return (LevelTickAccess<Block>) this.delegate.m_183326_();
    }

    @Override
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int maxUpdateDepth) {
        // Flags and update depth are ignored: the state is stored directly and no neighbour
        // updates or callbacks run.
        this.blockStates.put(pos, state);
        this.blocks.add(state.m_60734_());
        return true;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Checks containsKey rather than testing get for null, so a recorded state is always the
        // one returned.
        if (this.blockStates.containsKey(pos))
            return this.blockStates.get(pos);
        return this.defaultState;
    }

    public Set<Block> getBlocks() {
        // Returns the live set rather than a copy, so later writes keep showing up in it.
        return this.blocks;
    }

    @Override
    public LevelLightEngine m_5518_() {
        return this.delegate.m_5518_();
    }

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {

    }

    @Nullable
    @Override
    public ChunkAccess m_6522_(int x, int z, ChunkStatus chunkStatus, boolean bl) {
        // Builds a new chunk object on every call and ignores the status and flag, so this never
        // returns null. Two chunks for the same coordinates share data, because both store into
        // this collector.
        return new BiomeSearchChunk(this, this.delegate, new ChunkPos(x, z));
    }

    @Override
    public LevelTickAccess<Fluid> m_183324_() {
        return (LevelTickAccess<Fluid>) this.delegate.m_183324_();
    }

    @Override
    public RegistryAccess m_5962_() {
        return server.m_206579_();
    }

    @Override
    public List<Entity> m_6249_(@Nullable Entity entity, AABB boundingBox, Predicate<? super Entity> predicate) {
        // Entity and player queries always give empty immutable lists, so placement code sees no
        // entities anywhere.
        return List.of();
    }

    @Override
    public long m_7328_() {
        return 0;
    }

    @Override
    public BiomeManager m_7062_() {
        return this.delegate.m_7062_();
    }

    @Override
    public long m_183596_() {
        return 0;
    }

    @Override
    public RandomSource m_213780_() {
        return this.random;
    }

    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return null;
    }

    @Override
    public int m_5736_() {
        return 64;
    }

    @Override
    public WorldBorder m_6857_() {
        return this.delegate.m_6857_();
    }

    @Override
    public List<? extends Player> m_6907_() {
        return List.of();
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return this.difficulty;
    }

    @Override
    public ServerLevel m_6018_() {
        return this.delegate;
    }

    @Override
    public void m_214171_(GameEvent event, Vec3 emitterPos, GameEvent.Context emitter) {
    }

    @Override
    public boolean m_5776_() {
        return false;
    }

    @Override
    public boolean m_7433_(BlockPos pos, Predicate<BlockState> state) {
        // Every position passes, whatever the predicate, so state checks made through this method
        // never block placement.
        return true;
    }

    @Nullable @Override
    public MinecraftServer m_7654_() {
        return this.server;
    }

    @Override
    public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> entityTypeTest, AABB aabb, Predicate<? super T> predicate) {
        return List.of();
    }

    @Override
    public int m_6924_(Heightmap.Types heightmapType, int i, int j) {
        // Gives the same height of 64 for every column and every heightmap type.
        return 64;
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        if (this.fluidStates.containsKey(pos))
            return this.fluidStates.get(pos);
        return Fluids.f_76191_.m_76145_();
    }

    @Override
    public void m_7106_(ParticleOptions particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    @Override
    public int m_7445_() {
        return 15;
    }


    public BlockCollector(MinecraftServer server, FakeServerWorld delegate, Block block) {
        this.server = server;
        this.delegate = delegate;
        // Built once with Difficulty.HARD and fixed arguments, and returned for every position.
        this.difficulty = new DifficultyInstance(Difficulty.HARD, 0, 100000, 1);
        this.blockStates = new HashMap<>();
        this.fluidStates = new HashMap<>();
        this.blocks = new HashSet<>();
        // A null block falls back to the default state of Blocks.f_50016_. Either way the state is
        // passed through AnyBlockState.fromState.
        this.defaultState = block == null ? AnyBlockState.fromState(Blocks.f_50016_.m_49966_()) : AnyBlockState.fromState(block.m_49966_());
    }

    @Override
    public boolean m_7471_(BlockPos blockPos, boolean dropBlock) {
        // Behaves like the four-argument removal: it forgets the recorded state, ignores dropBlock
        // and always reports success.
        this.blockStates.remove(blockPos);
        return true;
    }

    @Override
    public float m_7717_(Direction direction, boolean shade) {
        return 0;
    }

    @Override
    public ChunkSource m_7726_() {
        return this.delegate.m_7726_();
    }

    @Override
    public void m_5898_(@Nullable Player player, int eventType, BlockPos pos, int data) {
    }

    @Override
    public DimensionType m_6042_() {
        return this.delegate.m_6042_();
    }

    @Override
    public boolean m_142433_(BlockPos blockPos, Predicate<FluidState> predicate) {
        // Every position passes any fluid predicate.
        return true;
    }

    @Override
    public LevelData m_6106_() {
        return this.delegate.m_6106_();
    }

    /**
     * Entry point for BiomeSearchChunk writes. It updates the same map and set as m_6933_, so
     * writes made through chunks and through the level stay in step.
     */
    void recordState(BlockPos pos, BlockState state) {
        this.blockStates.put(pos, state);
        this.blocks.add(state.m_60734_());
    }


}
