// Stand-in of Minecraft 1.19.2's block, for the game in stubs/.
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.Util;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    /**
     * Here a block has just one state, with no properties.
     */
    private final BlockState defaultState = new BlockState(this, ImmutableMap.of(), new MapCodec<>());

    public BlockState m_49966_() {
        return defaultState;
    }

    public String m_7705_() {
        return Util.m_137492_("block", Registry.f_122824_.m_7981_(this));
    }
}
