/*
 * A packet with no payload that tells the client to open the locator screen. handle delegates to
 * LocatorScreenOpener, which schedules the work on the client thread.
 */
package net.norrelio.biome_locator.impl;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;

public class OpenLocatorScreenPacket implements Packet<ClientGamePacketListener> {

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        handle(listener);
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
    }

    public void handle(ClientGamePacketListener clientPlayPacketListener) {
       LocatorScreenOpener.open();
    }

}
