/*
 * A client-to-server request to locate one biome by id. m_5779_ writes the id and the buffer
 * constructor reads it back. m_5797_ passes the packet to handle, which defers the work to the
 * player's server thread.
 */
package net.norrelio.biome_locator.impl;

import java.util.Objects;

import net.norrelio.norrelio_lib.api.base.util.InventoryUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class LocateBiomePacket implements Packet<ServerGamePacketListener> {
    private final ResourceLocation biome;

    @Override
    public void m_5797_(ServerGamePacketListener listener) {
        handle(listener);
    }

    public LocateBiomePacket(ResourceLocation biome) {
        this.biome = biome;
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
        buf.m_130085_(biome);
    }

    public LocateBiomePacket(FriendlyByteBuf buf) {
        this.biome = buf.m_130281_();
    }

    /**
     * Assumes the listener is the ServerGamePacketListenerImpl implementation, since any other
     * listener type throws ClassCastException. The biome id is resolved against the player's own
     * level.
     */
    public void handle(ServerGamePacketListener listener) {
        ServerPlayer player = ((ServerGamePacketListenerImpl) listener).m_142253_();
        Objects.requireNonNull(player.m_20194_()).execute(() -> {
            // The request is dropped without a reply when hasRequiredAdvancement fails. The held
            // stack is the one whose item is BiomeLocatorMod.locatorItem.
            if (LocatorItem.hasRequiredAdvancement(player))
                LocatorItem.startSearch(InventoryUtils.getHoldingStack(player, stack -> stack.m_41720_() == BiomeLocatorMod.locatorItem.get()), player.f_19853_, player, BiomeUtil.getBiome(biome, player.f_19853_));
        });
    }

}
