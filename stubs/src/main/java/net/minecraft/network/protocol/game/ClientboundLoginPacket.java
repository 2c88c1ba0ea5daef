// Stand-in of Minecraft 1.19.2's login packet (joining a world); the joined world is the server's own here, for the game in stubs/.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;

public class ClientboundLoginPacket implements Packet<ClientGamePacketListener> {
    public ClientboundLoginPacket() {
    }

    public ClientboundLoginPacket(FriendlyByteBuf buf) {
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
    }

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        listener.m_5998_(this);
    }
}
