/*
 * A block state copied from another state by fromState, keeping its block, property map and codec,
 * that answers block and tag checks with a match and returns itself from property changes.
 * Property reads give a fixed value instead of the stored one.
 */
package net.norrelio.biome_locator.impl;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.Set;
import java.util.function.Predicate;

import net.norrelio.biome_locator.mixin.StateHolderAccessor;
import net.minecraft.core.HolderSet;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Block state that answers every block and tag check with a match (except a few tags)
 * and ignores property changes.
 */
public class AnyBlockState extends BlockState {
    /**
     * Returns true for any holder set, so set-membership checks never fail for this state.
     */
    @Override
    public boolean m_204341_(HolderSet<Block> holderSet) {
        return true;
    }

    /**
     * Matches any block argument, not only the owner block passed to the constructor.
     */
    @Override
    public boolean m_60713_(Block block) {
        return true;
    }

    public AnyBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> immutableMap, MapCodec<BlockState> mapCodec) {
        super(block, immutableMap, mapCodec);
    }

    /**
     * False only for the four listed tags and true for all others. The predicate is never
     * consulted, and the set is rebuilt on each call.
     */
    @Override
    public boolean m_204338_(TagKey<Block> tag, Predicate<BlockBehaviour.BlockStateBase> predicate) {
        return !Set.of(BlockTags.f_13069_, BlockTags.f_13070_, BlockTags.f_144287_, BlockTags.f_144289_).contains(tag);
    }

    /**
     * The codec is not reachable through the public API here, so it is read through the
     * StateHolderAccessor mixin cast.
     */
    public static AnyBlockState fromState(BlockState otherState) {
        Block owner = otherState.m_60734_();
        ImmutableMap<Property<?>, Comparable<?>> entries = otherState.m_61148_();

        MapCodec<BlockState> codec = ((StateHolderAccessor) otherState).getCodec();
        return new AnyBlockState(owner, entries, codec);
    }

    public <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value) {
        return this;
    }

    @Override
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V comparable) {
        return withProperty(property, comparable);
    }



    /**
     * Ignores the stored value and returns the first element iterated from property.m_6908_();
     * because property changes return this, the result never varies.
     */
    @Override
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return property.m_6908_().iterator().next();
    }

    /**
     * Unlike the predicate overload above, this answers true even for the four tags that overload
     * excludes.
     */
    @Override
    public boolean m_204336_(TagKey<Block> tagKey) {
        return true;
    }


}
