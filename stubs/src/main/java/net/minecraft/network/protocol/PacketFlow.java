// Stand-in of Minecraft 1.19.2's packet direction, for the game in stubs/.
package net.minecraft.network.protocol;

public enum PacketFlow {
    SERVERBOUND, CLIENTBOUND
}
