package net.norrelio.biome_locator.mixin;

import net.minecraft.network.FriendlyByteBuf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = FriendlyByteBuf.class, remap = false)
public class FriendlyByteBufMixin {

    // Raises the size limit used when reading compound tags from the buffer
    @ModifyConstant(method = "Lnet/minecraft/network/FriendlyByteBuf;m_130260_()Lnet/minecraft/nbt/CompoundTag;", constant = @Constant(longValue = 2097152L))
    private long modifyPacketSizeLimit(long old) {
        return 2000000000L;
    }

}
