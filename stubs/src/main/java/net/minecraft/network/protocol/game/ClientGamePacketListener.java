// Stand-in of Minecraft 1.19.2's client-side packet listener, for the game in stubs/.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    void m_5998_(ClientboundLoginPacket packet);
}
