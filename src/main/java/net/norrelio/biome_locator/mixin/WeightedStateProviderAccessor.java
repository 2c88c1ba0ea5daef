/*
 * Reads WeightedStateProvider's SimpleWeightedRandomList field f_68809_ when a provider is cast to
 * this interface and getWeightedStates is called; remap is false, so the field name must match at
 * runtime.
 */
package net.norrelio.biome_locator.mixin;

import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = WeightedStateProvider.class, remap = false)
public interface WeightedStateProviderAccessor {

    @Accessor("f_68809_:Lnet/minecraft/util/random/SimpleWeightedRandomList;")
    SimpleWeightedRandomList<BlockState> getWeightedStates();

}
