/*
 * Checks AnyBlockState built from stone. It answers true to block checks and holder-set checks. It
 * answers true to tag checks too, except for four excluded tags. Its properties are fixed: reading
 * a property gives a value, and setting one hands back the same state.
 */
package net.norrelio.biome_locator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.HolderSet;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

class AnyBlockStateTest {

    @Test
    void matchesEveryBlockAndTagButTheFourExcludedAndKeepsFixedProperties() {
        AnyBlockState state = AnyBlockState.fromState(Blocks.STONE.m_49966_());
        assertTrue(state.m_60713_(Blocks.DIRT) && state.m_204341_(new HolderSet<>(List.of())));
        assertTrue(state.m_204338_(BlockTags.DIRT, s -> true) && state.m_204336_(BlockTags.f_144287_));
        for (var tag : List.of(BlockTags.f_13069_, BlockTags.f_13070_, BlockTags.f_144287_, BlockTags.f_144289_))
            assertFalse(state.m_204338_(tag, s -> true));
        // An anonymous property whose values are true and false. The state must report true for it
        // and ignore an attempt to set false.
        Property<Boolean> property = new Property<>() {
            @Override
            public Collection<Boolean> m_6908_() {
                return List.of(true, false);
            }
        };
        assertEquals(true, state.m_61143_(property));
        assertSame(state, state.m_61124_(property, false));
    }
}
