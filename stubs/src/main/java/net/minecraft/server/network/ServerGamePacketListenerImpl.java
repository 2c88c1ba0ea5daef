// Stand-in of Minecraft 1.19.2's server side of a player's connection, for the game in stubs/.
package net.minecraft.server.network;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.ConnectionProtocol;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerGamePacketListener {
    private final ServerPlayer player;
    public ClientPacketListener client;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
        player.f_8906_ = this;
    }

    public ServerPlayer m_142253_() {
        return player;
    }

    /**
     * Unlike Minecraft's network send, the client listener handles the packet at once, inside this
     * call.
     */
    public void m_9829_(Packet<?> packet) {
        Packet<ClientGamePacketListener> received = ConnectionProtocol.transfer(PacketFlow.CLIENTBOUND, packet);
        received.m_5797_(client);
    }
}
