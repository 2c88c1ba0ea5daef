/*
 * A client-to-server request with no payload for the biome block and mob tables. handle passes the
 * sender and the sender's level to BiomeSearch.sendCache, which replies later from its worker
 * thread.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class RequestBiomeDataPacket implements Packet<ServerGamePacketListener> {

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
    }

    @Override
    public void m_5797_(ServerGamePacketListener listener) {
        handle(listener);
    }

    public void handle(ServerGamePacketListener serverPlayPacketListener) {
        ServerPlayer player = ((ServerGamePacketListenerImpl) serverPlayPacketListener).m_142253_();
        // Unlike LocateBiomePacket, this does not hop to the server thread. It queues straight
        // onto BiomeSearch's executor.
        BiomeSearch.sendCache(player, (ServerLevel) player.f_19853_);
    }


}
