// Stand-in of Minecraft 1.19.2's block behaviour and its state base (block and tag checks), for the game in stubs/.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.function.Predicate;

import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class BlockBehaviour {

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block block, ImmutableMap<Property<?>, Comparable<?>> values, MapCodec<BlockState> codec) {
            super(block, values, codec);
        }

        public Block m_60734_() {
            return f_61112_;
        }

        public boolean m_60713_(Block block) {
            return f_61112_ == block;
        }

        public boolean m_204336_(TagKey<Block> tag) {
            return Registry.f_122824_.tag(tag).contains(f_61112_);
        }

        public boolean m_204338_(TagKey<Block> tag, Predicate<BlockStateBase> predicate) {
            return m_204336_(tag) && predicate.test(this);
        }

        /**
         * Tests the set for the block itself; Minecraft tests the block's built-in registry
         * holder.
         */
        public boolean m_204341_(HolderSet<Block> set) {
            return set.contains(f_61112_);
        }
    }
}
