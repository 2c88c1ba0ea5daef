/*
 * Reads the BlockState field f_64316_ of NoiseBasedChunkGenerator when a generator is cast to this
 * interface and getDefaultBlock is called.
 */
package net.norrelio.biome_locator.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = NoiseBasedChunkGenerator.class, remap = false)
public interface NoiseChunkGeneratorAccessor {

    @Accessor("f_64316_:Lnet/minecraft/world/level/block/state/BlockState;")
    BlockState getDefaultBlock();
}
