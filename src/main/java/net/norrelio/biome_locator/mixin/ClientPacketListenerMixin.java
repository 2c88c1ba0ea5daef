/*
 * Injects at the head of ClientPacketListener.m_5998_, which takes the login packet. Before that
 * handler runs, BiomeNameFilter is marked uninitialized and given new empty block and mob name
 * maps, so nothing from an earlier connection is kept. Because remap is false, the method string
 * must match the runtime name.
 */
package net.norrelio.biome_locator.mixin;

import java.util.HashMap;

import net.norrelio.biome_locator.impl.BiomeNameFilter;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientPacketListener.class, remap = false)
public class ClientPacketListenerMixin {

    @Inject(method = "Lnet/minecraft/client/multiplayer/ClientPacketListener;m_5998_(Lnet/minecraft/network/protocol/game/ClientboundLoginPacket;)V", at = @At("HEAD"))
    public void onLogin(ClientboundLoginPacket packet, CallbackInfo ci) {
        BiomeNameFilter.initialized = false;
        BiomeNameFilter.blockNames = new HashMap<>();
        BiomeNameFilter.mobNames = new HashMap<>();
    }

}
