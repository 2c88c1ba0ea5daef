/*
 * Reads StateHolder's MapCodec field f_61113_ when a state holder is cast to this interface and
 * getCodec is called.
 */
package net.norrelio.biome_locator.mixin;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.StateHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = StateHolder.class, remap = false)
public interface StateHolderAccessor<O, S> {

    @Accessor("f_61113_:Lcom/mojang/serialization/MapCodec;")
    MapCodec<S> getCodec();

}
