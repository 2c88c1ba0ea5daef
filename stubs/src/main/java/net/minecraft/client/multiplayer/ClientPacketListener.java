// Stand-in of Minecraft 1.19.2's client side of the connection; joining builds the client's level and player, for the game in stubs/.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.ConnectionProtocol;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;
    private final ServerGamePacketListenerImpl server;

    public ClientPacketListener(Minecraft minecraft, ServerGamePacketListenerImpl server) {
        this.minecraft = minecraft;
        this.server = server;
        server.client = this;
    }

    @Override
    public void m_5998_(ClientboundLoginPacket packet) {
        // Wraps the server side's level; Minecraft builds it from the login packet's data.
        ClientLevel level = new ClientLevel((ServerLevel) server.m_142253_().f_19853_);
        minecraft.f_91073_ = level;
        minecraft.f_91074_ = new LocalPlayer(level, server.m_142253_());
        minecraft.connection = this;
    }

    /**
     * Hands the re-decoded packet straight to the server listener, with no network between.
     */
    public void m_104955_(Packet<?> packet) {
        Packet<ServerGamePacketListener> received = ConnectionProtocol.transfer(PacketFlow.SERVERBOUND, packet);
        received.m_5797_(server);
    }
}
